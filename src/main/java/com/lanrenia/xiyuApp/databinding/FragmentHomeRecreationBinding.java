/*
 * Gives typed access to the refresh layout and list of the fragment_home_recreation layout, plus
 * one bindable view model reference. Each static inflate and bind method resolves to a
 * ViewDataBinding helper that takes this layout id. The helper creates the concrete subclass,
 * which passes the located views to the protected constructor. Assigning the view model goes
 * through the abstract setter, so the subclass controls whether a rebind follows.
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
import com.lanrenia.xiyuApp.home.model.HomeRecreationViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeRecreationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected so the subclass setter can assign it. It is null until set, and the getter returns
   * it unchanged.
   */
  @Bindable
  protected HomeRecreationViewModel mMHomeRecreationViewModel;

  /**
   * _localFieldCount sizes the base class's observable listener table. The two views come already
   * cast from the subclass.
   */
  protected FragmentHomeRecreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMHomeRecreationViewModel(
      @Nullable HomeRecreationViewModel MHomeRecreationViewModel);

  @Nullable
  public HomeRecreationViewModel getMHomeRecreationViewModel() {
    return mMHomeRecreationViewModel;
  }

  @NonNull
  public static FragmentHomeRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root. It is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeRecreationBinding>inflateInternal(inflater, R.layout.fragment_home_recreation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view's placement is left to the caller.
    return ViewDataBinding.<FragmentHomeRecreationBinding>inflateInternal(inflater, R.layout.fragment_home_recreation, null, false, component);
  }

  public static FragmentHomeRecreationBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id. The cast relies on that id
    // producing this type.
    return (FragmentHomeRecreationBinding)bind(component, view, R.layout.fragment_home_recreation);
  }
}
