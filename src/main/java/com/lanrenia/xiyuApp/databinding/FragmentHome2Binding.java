/*
 * Exposes the six id-bearing views of fragment_home2 (three ImageViews, a SmartRefreshLayout, a
 * RecyclerView and a plain status-bar View) plus one Home2ViewModel variable, and provides static
 * inflate and bind entry points for that layout. Inflate builds the tree from
 * R.layout.fragment_home2; bind wraps an existing one. Each overload without a component forwards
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

/** Binding for layout fragment_home2, as the data-binding compiler writes it. */
public abstract class FragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgInteraction;

  @NonNull
  public final android.widget.ImageView imgSong;

  @NonNull
  public final android.widget.ImageView imgVoice;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewStatusBar;

  @Bindable
  protected com.lanrenia.xiyuApp.home.model.Home2ViewModel mMHome2ViewModel;

  /**
   * Each argument must be the view mapped to its id; _localFieldCount gives the number of observed
   * fields.
   */
  protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgInteraction,
      android.widget.ImageView imgSong,
      android.widget.ImageView imgVoice,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      android.view.View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInteraction = imgInteraction;
    this.imgSong = imgSong;
    this.imgVoice = imgVoice;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented by the subclass and also reachable through setVariable by BR id.
   */
  public abstract void setMHome2ViewModel(@Nullable com.lanrenia.xiyuApp.home.model.Home2ViewModel mHome2ViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.home.model.Home2ViewModel getMHome2ViewModel() {
    return mMHome2ViewModel;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home2, null, false, component);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_home2, whose id is passed for the
    // match.
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home2);
  }
}
