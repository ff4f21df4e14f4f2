/*
 * Declares the typed handle for the companion-living layout: three view fields, a bindable
 * view-model slot, and static factories that inflate or bind R.layout.activity_companion_living.
 * Each short factory fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload calls into ViewDataBinding, so every path ends in inflateInternal
 * or bind with the same layout id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityCompanionLivingBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass setter; getMViewModel returns it and gives null before any model is
   * set.
   */
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  /**
   * Views arrive already resolved, so the fields are final and never reassigned.
   */
  protected ActivityCompanionLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, TabLayout indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityCompanionLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanionLivingBinding>inflateInternal(inflater, R.layout.activity_companion_living, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanionLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not attached.
    return ViewDataBinding.<ActivityCompanionLivingBinding>inflateInternal(inflater, R.layout.activity_companion_living, null, false, component);
  }

  @NonNull
  public static ActivityCompanionLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and the result is cast to this class.
    return (ActivityCompanionLivingBinding)bind(component, view, R.layout.activity_companion_living);
  }
}
