/*
 * Gives typed access to the views of the activity_select_sex layout and to one BaseEmptyViewModel
 * variable. Callers get an instance through the static inflate and bind methods, which pass
 * R.layout.activity_select_sex to ViewDataBinding. The object returned is a concrete subclass that
 * supplies the seven views to the constructor and implements setMViewModel. The view fields are
 * final and set once, so they keep pointing at the same views for the life of the binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.R;

/** Binding for layout activity_select_sex, as the data-binding compiler writes it. */
public abstract class ActivitySelectSexBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgMan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSelectMan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSelectWoMan;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgWoMan;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutMan;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutWoman;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvNext;

  /**
   * Backing field for getMViewModel. This class never writes it, so it holds null until the
   * subclass's setMViewModel stores a value.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMViewModel;

  protected ActivitySelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgMan,
      androidx.appcompat.widget.AppCompatImageView imgSelectMan,
      androidx.appcompat.widget.AppCompatImageView imgSelectWoMan,
      com.makeramen.roundedimageview.RoundedImageView imgWoMan,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutMan,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutWoman,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMan = imgMan;
    this.imgSelectMan = imgSelectMan;
    this.imgSelectWoMan = imgSelectWoMan;
    this.imgWoMan = imgWoMan;
    this.layoutMan = layoutMan;
    this.layoutWoman = layoutWoman;
    this.tvNext = tvNext;
  }

  /**
   * Abstract so that the concrete binding decides what storing the view model does, for example
   * whether it requests a rebind.
   */
  public abstract void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, null, false, component);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding found for this layout id; the cast narrows
    // it to this type.
    return (ActivitySelectSexBinding)bind(component, view, R.layout.activity_select_sex);
  }
}
