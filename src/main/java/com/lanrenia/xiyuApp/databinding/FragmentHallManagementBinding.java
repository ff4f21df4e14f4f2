/*
 * Exposes the four id-bearing views of fragment_hall_management (a TabLayout, two LinearLayouts
 * and a LiXinViewPager) plus one BaseEmptyViewModel variable, and offers static inflate and bind
 * entry points for that layout. Inflate builds the tree from R.layout.fragment_hall_management;
 * bind wraps one that already exists. Each overload without a component forwards to a deprecated
 * one with DataBindingUtil.getDefaultComponent(), and that overload calls ViewDataBinding. The
 * view fields are final and are assigned once, in the constructor.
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

/** Binding for layout fragment_hall_management, as the data-binding compiler writes it. */
public abstract class FragmentHallManagementBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final android.widget.LinearLayout layoutData;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.LiXinViewPager viewPager;

  /**
   * Backs getMHallViewModel; typed as the base-library BaseEmptyViewModel, so only its members are
   * available to callers of the getter.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMHallViewModel;

  /**
   * Each view argument must be the view mapped to its id; _localFieldCount is the count of
   * observed fields.
   */
  protected FragmentHallManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout indicator,
      android.widget.LinearLayout layoutData,
      android.widget.LinearLayout llNoData,
      com.lanrenia.xiyuApp.widget.LiXinViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutData = layoutData;
    this.llNoData = llNoData;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass and also reached through setVariable with the matching BR id.
   */
  public abstract void setMHallViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mHallViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMHallViewModel() {
    return mMHallViewModel;
  }

  @NonNull
  public static FragmentHallManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHallManagementBinding>inflateInternal(inflater, R.layout.fragment_hall_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHallManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the returned tree is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentHallManagementBinding>inflateInternal(inflater, R.layout.fragment_hall_management, null, false, component);
  }

  @NonNull
  public static FragmentHallManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHallManagementBinding)bind(component, view, R.layout.fragment_hall_management);
  }
}
