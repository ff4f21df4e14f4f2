/*
 * Exposes the views of the activity_destory_acount layout as typed final fields and holds a
 * DestyoryAcountViewModel layout variable. Every static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. A concrete subclass then passes
 * the located views to the protected constructor. The view-model field is set only by the
 * subclass's setter, so the getter returns null until that setter is called.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.DestyoryAcountViewModel;

/**
 * Abstract so that a subclass supplies the setter and the dirty-state handling. The seven view
 * fields are fixed once the constructor returns.
 */
public abstract class ActivityDestoryAcountBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final LinearLayoutCompat agreeLayout;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final MyTextView tvTitle;

  @Bindable
  protected DestyoryAcountViewModel mMDestyoryAcountViewModel;

  protected ActivityDestoryAcountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, CheckBox agree,
      LinearLayoutCompat agreeLayout, ShapeTextView createBtn, ShapeConstraintLayout layoutContent,
      TextView tvAgreeTips, MyTextView tvTitle) {
    // Java requires this call before the field assignments. It hands the component, the root view
    // and the observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.agree = agree;
    this.agreeLayout = agreeLayout;
    this.createBtn = createBtn;
    this.layoutContent = layoutContent;
    this.tvAgreeTips = tvAgreeTips;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this by writing mMDestyoryAcountViewModel, which is the field the getter
   * below returns.
   */
  public abstract void setMDestyoryAcountViewModel(
      @Nullable DestyoryAcountViewModel mMDestyoryAcountViewModel);

  @Nullable
  public DestyoryAcountViewModel getMDestyoryAcountViewModel() {
    return mMDestyoryAcountViewModel;
  }

  @NonNull
  public static ActivityDestoryAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, giving the same result as the deprecated
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestoryAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the layout's top view even when attachToRoot is
    // false. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivityDestoryAcountBinding>inflateInternal(inflater, R.layout.activity_destory_acount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDestoryAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which uses a null parent and attachToRoot false, so the
    // result is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestoryAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDestoryAcountBinding>inflateInternal(inflater, R.layout.activity_destory_acount, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_destory_acount, rather than inflating a
   * new one.
   */
  public static ActivityDestoryAcountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDestoryAcountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class from the activity_destory_acount id, and that is what
    // makes the cast hold.
    return (ActivityDestoryAcountBinding)bind(component, view, R.layout.activity_destory_acount);
  }
}
