/*
 * Declares typed references to the views of the fragment_community layout and a nullable view
 * model slot, and provides the static factories that build the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_community. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views and implements the
 * setter.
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
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.CommunityViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView publicDynamic;

  @NonNull
  public final YiXuanViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Read back by the getter as is; it stays null until setMCommunityViewModel stores a model.
   */
  @Bindable
  protected CommunityViewModel mMCommunityViewModel;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, AppCompatImageView ivBg, AppCompatImageView publicDynamic,
      YiXuanViewPager viewPager, View viewStatusBar) {
    // Each view is fixed once here by the subclass, which finds them by id; _localFieldCount tells
    // the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.publicDynamic = publicDynamic;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setMCommunityViewModel(@Nullable CommunityViewModel mMCommunityViewModel);

  @Nullable
  public CommunityViewModel getMCommunityViewModel() {
    return mMCommunityViewModel;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it; with
    // attachToRoot true the root view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller has to add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that already exists instead of inflating a new one; the cast
    // assumes that view came from fragment_community.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
