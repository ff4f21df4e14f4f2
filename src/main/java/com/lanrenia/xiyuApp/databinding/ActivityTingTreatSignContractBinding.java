/*
 * Exposes the action bar, tab indicator and pager of the activity_ting_treat_sign_contract layout
 * as final fields, together with a bindable TingTreatSignContractViewModel slot. All the static
 * inflate overloads reach ViewDataBinding.inflateInternal with that one layout id, and the bind
 * overloads reach ViewDataBinding.bind. Each result is cast to this type. A subclass passes the
 * mapped views through the protected constructor and implements the view model setter.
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
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel;

public abstract class ActivityTingTreatSignContractBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final YiXuanViewPager viewPager;

  @Bindable
  protected TingTreatSignContractViewModel mMTingTreatSignContractViewModel;

  /**
   * The three views arrive already cast and are stored in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected ActivityTingTreatSignContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, TabLayout indicator,
      YiXuanViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * The implementation decides whether a new value also triggers a rebind.
   */
  public abstract void setMTingTreatSignContractViewModel(
      @Nullable TingTreatSignContractViewModel mTingTreatSignContractViewModel);

  /**
   * Null until a view model is set.
   */
  @Nullable
  public TingTreatSignContractViewModel getMTingTreatSignContractViewModel() {
    return mMTingTreatSignContractViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * tree is not added to it.
   */
  @NonNull
  public static ActivityTingTreatSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTingTreatSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTingTreatSignContractBinding>inflateInternal(inflater, R.layout.activity_ting_treat_sign_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no container layout parameters.
   */
  @NonNull
  public static ActivityTingTreatSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTingTreatSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTingTreatSignContractBinding>inflateInternal(inflater, R.layout.activity_ting_treat_sign_contract, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_ting_treat_sign_contract tree.
   */
  @NonNull
  public static ActivityTingTreatSignContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTingTreatSignContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind.
    return (ActivityTingTreatSignContractBinding)bind(component, view, R.layout.activity_ting_treat_sign_contract);
  }
}
