/*
 * Holds the views of the contract-signing layout: a top bar, back and right icons, a TabLayout
 * indicator and a YiXuanViewPager. Static factories inflate or bind
 * R.layout.activity_sign_contract. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The model is a BaseEmptyViewModel,
 * filled through an abstract setter that subclasses implement and read back by
 * getMBaseEmptyViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;

public abstract class ActivitySignContractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconRight;

  /**
   * This binding does not link the indicator to viewPager; code that uses the binding has to
   * connect the two.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final YiXuanViewPager viewPager;

  @NonNull
  public final View viewStatusBarPlaceholder;

  @Bindable
  protected BaseEmptyViewModel mMBaseEmptyViewModel;

  /**
   * Stores each view as passed with no null check. The parameter order is alphabetical by field
   * name, and subclasses must match it.
   */
  protected ActivitySignContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconRight, TabLayout indicator,
      AppCompatImageView ivBack, RelativeLayout layoutTop, YiXuanViewPager viewPager,
      View viewStatusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRight = iconRight;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  public abstract void setMBaseEmptyViewModel(@Nullable BaseEmptyViewModel MBaseEmptyViewModel);

  @Nullable
  public BaseEmptyViewModel getMBaseEmptyViewModel() {
    // Returns null until a model is set.
    return mMBaseEmptyViewModel;
  }

  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignContractBinding>inflateInternal(inflater, R.layout.activity_sign_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; add getRoot() to a parent before showing it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree regardless of the component.
    return ViewDataBinding.<ActivitySignContractBinding>inflateInternal(inflater, R.layout.activity_sign_contract, null, false, component);
  }

  public static ActivitySignContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySignContractBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result from bind gives null here, while a binding of another layout type throws
    // ClassCastException.
    return (ActivitySignContractBinding)bind(component, view, R.layout.activity_sign_contract);
  }
}
