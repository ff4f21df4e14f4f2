/*
 * Gives typed access to the three views of the activity_qsn layout that carry ids, plus one
 * bindable QSNViewModel slot. Callers get an instance from an inflate or bind method, and each of
 * them hands R.layout.activity_qsn to ViewDataBinding, which builds the concrete binding that
 * fills these fields. The model can be read back through the getter, but storing it is left to the
 * concrete subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.QSNViewModel;

public abstract class ActivityQsnBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ShapeTextView tvOpen;

  /**
   * Backing field for the layout's model variable. It stays null until the subclass setter stores
   * a value, and the getter returns it as it is.
   */
  @Bindable
  protected QSNViewModel mMQSNViewModel;

  protected ActivityQsnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatImageView imgBg, ShapeTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgBg = imgBg;
    this.tvOpen = tvOpen;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a model should also schedule a
   * rebind.
   */
  public abstract void setMQSNViewModel(@Nullable QSNViewModel mQSNViewModel);

  @Nullable
  public QSNViewModel getMQSNViewModel() {
    return mMQSNViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityQsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQsnBinding>inflateInternal(inflater, R.layout.activity_qsn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityQsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQsnBinding>inflateInternal(inflater, R.layout.activity_qsn, null, false, component);
  }

  public static ActivityQsnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the library bind and narrows the result to this type. The view must
   * be the root of an inflated activity_qsn layout.
   */
  @Deprecated
  public static ActivityQsnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQsnBinding)bind(component, view, R.layout.activity_qsn);
  }
}
