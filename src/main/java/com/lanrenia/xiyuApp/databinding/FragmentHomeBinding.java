/*
 * Exposes the five id-bearing views of fragment_home (a back icon, a TabLayout, a search
 * ImageView, a ViewPager2 and a plain status-bar View) plus one HomeViewModel variable, and
 * provides static inflate and bind entry points for that layout. Inflate builds the tree from
 * R.layout.fragment_home; bind wraps an existing one. Each overload without a component forwards
 * to a deprecated one with DataBindingUtil.getDefaultComponent(), and that overload calls
 * ViewDataBinding. The view fields are final and set once, in the constructor.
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

/** Binding for layout fragment_home, as the data-binding compiler writes it. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * An androidx ViewPager2, so pages are supplied through its adapter API rather than a ViewPager
   * PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.view.View viewStatusBar;

  @Bindable
  protected com.lanrenia.xiyuApp.home.model.HomeViewModel mMHomeViewModel;

  /**
   * Each argument must be the view mapped to its id; _localFieldCount is the number of observed
   * fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backIcon,
      com.google.android.material.tabs.TabLayout indicator,
      android.widget.ImageView ivSearch,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.view.View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented by the subclass and reachable through setVariable by BR id.
   */
  public abstract void setMHomeViewModel(@Nullable com.lanrenia.xiyuApp.home.model.HomeViewModel mHomeViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.home.model.HomeViewModel getMHomeViewModel() {
    return mMHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_home, whose id is passed for the
    // match.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
