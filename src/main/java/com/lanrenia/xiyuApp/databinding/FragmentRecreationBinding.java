/*
 * Gives typed access to six id'd views of the fragment_recreation layout, a tab strip, a
 * ViewPager2, three image views and a status-bar spacer, and to one view-model slot. Static
 * factories create instances. The inflate overloads build the view tree from the layout resource.
 * The bind overloads wrap a tree that is already inflated. ViewDataBinding then chooses the
 * concrete subclass. The views are final and set once; the view model is the only mutable state.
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

/** Binding for layout fragment_recreation, as the data-binding compiler writes it. */
public abstract class FragmentRecreationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final android.widget.ImageView ivHuo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRank;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.view.View viewStatusBar;

  /**
   * Stays null until a view model is set; the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMViewModel;

  /**
   * The subclass passes the views in field order, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentRecreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout indicator,
      android.widget.ImageView ivHuo,
      androidx.appcompat.widget.AppCompatImageView ivRank,
      android.widget.ImageView ivSearch,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.view.View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivHuo = ivHuo;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The subclass defines what storing the view model does; the getter here reads the shared field.
   */
  public abstract void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentRecreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentRecreationBinding>inflateInternal(inflater, R.layout.fragment_recreation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentRecreationBinding>inflateInternal(inflater, R.layout.fragment_recreation, null, false, component);
  }

  @NonNull
  public static FragmentRecreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for view; the cast narrows the general return
    // type.
    return (FragmentRecreationBinding)bind(component, view, R.layout.fragment_recreation);
  }
}
