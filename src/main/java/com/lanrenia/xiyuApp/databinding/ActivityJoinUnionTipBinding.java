package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Holds the actionBar and tvGo views of the activity_join_union_tip layout and a
 * BaseEmptyViewModel variable. Both view references are final and set once.
 */
public abstract class ActivityJoinUnionTipBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView tvGo;

  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  /**
   * actionBar and tvGo have different types, but the subclass must still pass them in this order.
   */
  protected ActivityJoinUnionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvGo = tvGo;
  }

  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mMViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityJoinUnionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityJoinUnionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityJoinUnionTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_union_tip, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityJoinUnionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityJoinUnionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityJoinUnionTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_union_tip, null, false, component);
  }

  /**
   * The view must be the root of an activity_join_union_tip layout.
   */
  public static ActivityJoinUnionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityJoinUnionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinUnionTipBinding)bind(component, view, R.layout.activity_join_union_tip);
  }
}
