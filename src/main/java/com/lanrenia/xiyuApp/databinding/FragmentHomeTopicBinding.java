/*
 * Declares the data-binding base for the fragment_home_topic layout: ten non-null view references,
 * a bindable HomeTopicViewModel slot, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both for
 * R.layout.fragment_home_topic. The shorter forms pass the default binding component. Subclasses
 * supply the view model setter and receive the views already looked up.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.viewpager_gallery.GalleryViewPager;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.topic.model.HomeTopicViewModel;

public abstract class FragmentHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final GalleryViewPager vpGallery;

  /**
   * Backing value for getMHomeTopicViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected HomeTopicViewModel mMHomeTopicViewModel;

  protected FragmentHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, ImageView ivOpen, ImageView ivScan, ImageView ivSearch,
      ConstraintLayout layoutSearch, RelativeLayout pageContainer, TextView tvSearch,
      ViewPager2 viewPager, View viewStatusBar, GalleryViewPager vpGallery) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivOpen = ivOpen;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.pageContainer = pageContainer;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.vpGallery = vpGallery;
  }

  /**
   * Implemented by the concrete subclass; the value may be null.
   */
  public abstract void setMHomeTopicViewModel(@Nullable HomeTopicViewModel MHomeTopicViewModel);

  @Nullable
  public HomeTopicViewModel getMHomeTopicViewModel() {
    return mMHomeTopicViewModel;
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root; the generic
    // call's result is typed to this class.
    return ViewDataBinding.<FragmentHomeTopicBinding>inflateInternal(inflater, R.layout.fragment_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the result stands alone.
    return ViewDataBinding.<FragmentHomeTopicBinding>inflateInternal(inflater, R.layout.fragment_home_topic, null, false, component);
  }

  public static FragmentHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_home_topic.
    return (FragmentHomeTopicBinding)bind(component, view, R.layout.fragment_home_topic);
  }
}
