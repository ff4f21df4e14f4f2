/*
 * Declares the binding for activity_mine_contract, holding final references to a back action bar,
 * a TabLayout and a YiXuanViewPager, plus a bindable BaseEmptyViewModel slot. The inflate
 * overloads and bind methods resolve to ViewDataBinding's helpers with
 * R.layout.activity_mine_contract, the shorter ones taking DataBindingUtil's default component. A
 * subclass supplies the views through the protected constructor and implements the abstract setter
 * whose value the getter returns.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityMineContractBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final YiXuanViewPager viewPager;

  /**
   * Nullable view-model slot written by the subclass setter and read by the getter below.
   */
  @Bindable
  protected BaseEmptyViewModel mMMineContractViewModel;

  /**
   * Views are assigned by position, so callers must pass them in this order.
   */
  protected ActivityMineContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, TabLayout indicator, YiXuanViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; the getter only returns what it stores.
   */
  public abstract void setMMineContractViewModel(@Nullable BaseEmptyViewModel mMineContractViewModel);

  @Nullable
  public BaseEmptyViewModel getMMineContractViewModel() {
    return mMMineContractViewModel;
  }

  /**
   * Inflates with an optional parent; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the overload above ends in.
   */
  @NonNull
  @Deprecated
  public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMineContractBinding>inflateInternal(inflater, R.layout.activity_mine_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMineContractBinding>inflateInternal(inflater, R.layout.activity_mine_contract, null, false, component);
  }

  /**
   * Wraps an existing activity_mine_contract root view instead of inflating a new tree.
   */
  public static ActivityMineContractBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineContractBinding)bind(component, view, R.layout.activity_mine_contract);
  }
}
