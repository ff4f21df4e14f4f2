/*
 * Declares typed handles for four views and a DressUpStoreViewModel slot for the
 * activity_dress_up_store layout, plus static factories that produce instances. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource. The bind overloads
 * wrap a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the mapped views to the constructor
 * and implements the model setter.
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

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel;

public abstract class ActivityDressUpStoreBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatImageView ivDressMine;

  @NonNull
  public final YiXuanViewPager viewPager;

  /**
   * Read by getMDressUpStoreViewModel and written only through the subclass's
   * setMDressUpStoreViewModel.
   */
  @Bindable
  protected DressUpStoreViewModel mMDressUpStoreViewModel;

  /**
   * The views arrive already found by the subclass. _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected ActivityDressUpStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, TabLayout indicator, AppCompatImageView ivDressMine,
      YiXuanViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.ivDressMine = ivDressMine;
    this.viewPager = viewPager;
  }

  public abstract void setMDressUpStoreViewModel(@Nullable DressUpStoreViewModel mDressUpStoreViewModel);

  @Nullable
  public DressUpStoreViewModel getMDressUpStoreViewModel() {
    return mMDressUpStoreViewModel;
  }

  @NonNull
  public static ActivityDressUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers don't have to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout for parent, attaches it only when attachToParent is true, and returns
    // the binding for its root.
    return ViewDataBinding.<ActivityDressUpStoreBinding>inflateInternal(inflater, R.layout.activity_dress_up_store, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDressUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDressUpStoreBinding>inflateInternal(inflater, R.layout.activity_dress_up_store, null, false, component);
  }

  public static ActivityDressUpStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressUpStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if the view was inflated from
    // activity_dress_up_store.
    return (ActivityDressUpStoreBinding)bind(component, view, R.layout.activity_dress_up_store);
  }
}
