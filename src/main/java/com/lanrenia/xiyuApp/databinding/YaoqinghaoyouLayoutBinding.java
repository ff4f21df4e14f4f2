/*
 * Declares the data-binding holder for yaoqinghaoyou_layout: four view fields plus a bindable
 * LiveRoomViewModel variable whose setter is left abstract. The inflate overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). All inflating goes through
 * ViewDataBinding.inflateInternal with this layout id. bind casts the binding that ViewDataBinding
 * returns for the view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class YaoqinghaoyouLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fangjianid;

  @NonNull
  public final TextView fuzhi;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value given to setMShareViewModel; the getter returns it and it is null until
   * set.
   */
  @Bindable
  protected LiveRoomViewModel mMShareViewModel;

  protected YaoqinghaoyouLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fangjianid, TextView fuzhi, TabLayout indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fangjianid = fangjianid;
    this.fuzhi = fuzhi;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract so the concrete subclass decides what setting the variable does.
   */
  public abstract void setMShareViewModel(@Nullable LiveRoomViewModel mShareViewModel);

  @Nullable
  public LiveRoomViewModel getMShareViewModel() {
    return mMShareViewModel;
  }

  @NonNull
  public static YaoqinghaoyouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in when the caller supplies none; the four-argument overload
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YaoqinghaoyouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflated tree is attached
    // to root by inflateInternal.
    return ViewDataBinding.<YaoqinghaoyouLayoutBinding>inflateInternal(inflater, R.layout.yaoqinghaoyou_layout, root, attachToRoot, component);
  }

  @NonNull
  public static YaoqinghaoyouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YaoqinghaoyouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the resulting root has no layout params from a container.
    return ViewDataBinding.<YaoqinghaoyouLayoutBinding>inflateInternal(inflater, R.layout.yaoqinghaoyou_layout, null, false, component);
  }

  public static YaoqinghaoyouLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YaoqinghaoyouLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for yaoqinghaoyou_layout being an instance of this
    // type.
    return (YaoqinghaoyouLayoutBinding)bind(component, view, R.layout.yaoqinghaoyou_layout);
  }
}
