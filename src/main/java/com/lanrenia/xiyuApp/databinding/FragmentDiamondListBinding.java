/*
 * Exposes the two views of the fragment_diamond_list layout, a RecyclerView inside a refresh
 * container, and a slot for a DiamondViewModel. Static factories inflate the layout or attach to
 * an existing view of it. Overloads without a component forward to those passing
 * DataBindingUtil.getDefaultComponent() and the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.DiamondViewModel;

public abstract class FragmentDiamondListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass setter and returned unchanged by the getter, so it is null until
   * a setter call.
   */
  @Bindable
  protected DiamondViewModel mMDiamondViewModel;

  /**
   * Parameter order, recyclerView then refreshLayout, is the reverse of the slot order used to
   * find them, so callers must match the names.
   */
  protected FragmentDiamondListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left to the subclass, which defines whether setting the model does anything beyond storing it.
   */
  public abstract void setMDiamondViewModel(@Nullable DiamondViewModel mDiamondViewModel);

  @Nullable
  public DiamondViewModel getMDiamondViewModel() {
    return mMDiamondViewModel;
  }

  @NonNull
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binding this fixed layout id is what makes the returned object match fragment_diamond_list.
    return ViewDataBinding.<FragmentDiamondListBinding>inflateInternal(inflater, R.layout.fragment_diamond_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiamondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller adds the root view where it
    // belongs.
    return ViewDataBinding.<FragmentDiamondListBinding>inflateInternal(inflater, R.layout.fragment_diamond_list, null, false, component);
  }

  public static FragmentDiamondListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiamondListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view came from a layout other than fragment_diamond_list.
    return (FragmentDiamondListBinding)bind(component, view, R.layout.fragment_diamond_list);
  }
}
