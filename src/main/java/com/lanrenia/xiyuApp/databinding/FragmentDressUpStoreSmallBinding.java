/*
 * Declares the recycler view and refresh layout handles and the bindable DressUpStoreViewModel
 * field for fragment_dress_up_store_small, with static factories that return a binding for it.
 * Every inflate overload reaches inflateInternal with R.layout.fragment_dress_up_store_small, and
 * every bind reaches ViewDataBinding.bind with that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). What they return is the concrete subclass, whose
 * constructor passes the resolved views up.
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

/** Binding for layout fragment_dress_up_store_small, as the data-binding compiler writes it. */
public abstract class FragmentDressUpStoreSmallBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass's setMDressUpStoreViewModel stores a value; getMDressUpStoreViewModel
   * only reads it.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel mMDressUpStoreViewModel;

  protected FragmentDressUpStoreSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // The base constructor gets the root and the observable-field count before either view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMDressUpStoreViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel mDressUpStoreViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel getMDressUpStoreViewModel() {
    return mMDressUpStoreViewModel;
  }

  @NonNull
  public static FragmentDressUpStoreSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpStoreSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the inflateInternal result, so no cast is needed here.
    return ViewDataBinding.<FragmentDressUpStoreSmallBinding>inflateInternal(inflater, R.layout.fragment_dress_up_store_small, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressUpStoreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpStoreSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDressUpStoreSmallBinding>inflateInternal(inflater, R.layout.fragment_dress_up_store_small, null, false, component);
  }

  @NonNull
  public static FragmentDressUpStoreSmallBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpStoreSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this layout id to this type.
    return (FragmentDressUpStoreSmallBinding)bind(component, view, R.layout.fragment_dress_up_store_small);
  }
}
