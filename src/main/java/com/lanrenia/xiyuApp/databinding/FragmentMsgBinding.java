/*
 * Holds typed references to the views of the fragment_msg layout and a bindable MsgViewModel slot.
 * Those views are a tab indicator, a clear icon, a ViewPager2 and a status-bar view. Instances
 * come only from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding, while the concrete subclass finds the views and supplies the setter. The view
 * fields are fixed once in the constructor; the view model is written through the abstract setter
 * and read back through the getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.msg.model.MsgViewModel;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stays null until setMMsgViewModel runs, so getMMsgViewModel can return null and callers must
   * handle that.
   */
  @Bindable
  protected MsgViewModel mMMsgViewModel;

  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, ImageView ivClear, ViewPager2 viewPager, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivClear = ivClear;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setMMsgViewModel(@Nullable MsgViewModel mMsgViewModel);

  @Nullable
  public MsgViewModel getMMsgViewModel() {
    return mMMsgViewModel;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View view) {
    // Does not inflate anything: view must already be the root of an inflated fragment_msg layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for view; the cast expects the root of
    // fragment_msg.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
