/*
 * Declares the tvUse text view, refresh layout and recycler view handles and the bindable
 * MineDressUpStoreViewModel field for fragment_dress_up_store_small_mine, and the static ways to
 * obtain a binding. Each inflate overload ends in inflateInternal and each bind in
 * ViewDataBinding.bind, both with R.layout.fragment_dress_up_store_small_mine. The object they
 * return is the concrete subclass that resolved the three views. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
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

/** Binding for layout fragment_dress_up_store_small_mine, as the data-binding compiler writes it. */
public abstract class FragmentDressUpStoreSmallMineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Public and final, so callers use this text view directly, and it keeps the view resolved at
   * construction.
   */
  @NonNull
  public final android.widget.TextView tvUse;

  /**
   * Null until set through the subclass's setter; the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.MineDressUpStoreViewModel mMMineDressUpStoreViewModel;

  protected FragmentDressUpStoreSmallMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvUse = tvUse;
  }

  /**
   * Abstract, so the store is done by the concrete binding, which also maps the variable id in
   * setVariable.
   */
  public abstract void setMMineDressUpStoreViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MineDressUpStoreViewModel mMineDressUpStoreViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.MineDressUpStoreViewModel getMMineDressUpStoreViewModel() {
    return mMMineDressUpStoreViewModel;
  }

  @NonNull
  public static FragmentDressUpStoreSmallMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpStoreSmallMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if given, only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentDressUpStoreSmallMineBinding>inflateInternal(inflater, R.layout.fragment_dress_up_store_small_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressUpStoreSmallMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpStoreSmallMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the tree comes back detached.
    return ViewDataBinding.<FragmentDressUpStoreSmallMineBinding>inflateInternal(inflater, R.layout.fragment_dress_up_store_small_mine, null, false, component);
  }

  @NonNull
  public static FragmentDressUpStoreSmallMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpStoreSmallMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDressUpStoreSmallMineBinding)bind(component, view, R.layout.fragment_dress_up_store_small_mine);
  }
}
