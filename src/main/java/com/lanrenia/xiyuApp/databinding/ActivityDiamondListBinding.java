/*
 * Exposes the views of the activity_diamond_list layout as typed final fields and holds a
 * BaseEmptyViewModel layout variable. The static inflate and bind overloads all resolve through
 * ViewDataBinding's inflateInternal or bind with this layout's id. A concrete subclass supplies
 * the found views to the protected constructor. The view model is set only by the subclass's
 * setter, so getMViewModel returns null until that setter has run.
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

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;

/**
 * Abstract so that a subclass provides the setter and tracks rebinds. The three view fields are
 * set once, in the constructor.
 */
public abstract class ActivityDiamondListBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final YiXuanViewPager viewPager;

  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  protected ActivityDiamondListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, TabLayout indicator, YiXuanViewPager viewPager) {
    // Must run before the fields are assigned. It passes the component, the root view and the
    // observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * A subclass implements this by storing the argument in mMViewModel, which getMViewModel then
   * returns.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mMViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater give the top view layout params from root. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDiamondListBinding>inflateInternal(inflater, R.layout.activity_diamond_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and never attaches the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiamondListBinding>inflateInternal(inflater, R.layout.activity_diamond_list, null, false, component);
  }

  public static ActivityDiamondListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamondListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library picks the binding class from the activity_diamond_list
    // id passed here.
    return (ActivityDiamondListBinding)bind(component, view, R.layout.activity_diamond_list);
  }
}
