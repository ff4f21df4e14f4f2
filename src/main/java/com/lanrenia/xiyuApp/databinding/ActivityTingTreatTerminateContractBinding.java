/*
 * Exposes the action bar, RecyclerView and SmartRefreshLayout of the
 * activity_ting_treat_terminate_contract layout as final fields, plus a bindable
 * TingTreatTerminateContractViewModel slot. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches
 * ViewDataBinding.bind, with each result cast to this type. The protected constructor fixes the
 * views once, and the view model setter is left for a subclass to implement.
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
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.TingTreatTerminateContractViewModel;

public abstract class ActivityTingTreatTerminateContractBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TingTreatTerminateContractViewModel mMTingTreatTerminateContractViewModel;

  /**
   * The parameter order here (recyclerView before refreshLayout) is the order the subclass must
   * follow when it passes mapped views.
   */
  protected ActivityTingTreatTerminateContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation decides whether a new value triggers a rebind.
   */
  public abstract void setMTingTreatTerminateContractViewModel(
      @Nullable TingTreatTerminateContractViewModel mTingTreatTerminateContractViewModel);

  /**
   * Null until a view model is set.
   */
  @Nullable
  public TingTreatTerminateContractViewModel getMTingTreatTerminateContractViewModel() {
    return mMTingTreatTerminateContractViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * tree is not added to it.
   */
  @NonNull
  public static ActivityTingTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTingTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTingTreatTerminateContractBinding>inflateInternal(inflater, R.layout.activity_ting_treat_terminate_contract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no container layout parameters.
   */
  @NonNull
  public static ActivityTingTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTingTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTingTreatTerminateContractBinding>inflateInternal(inflater, R.layout.activity_ting_treat_terminate_contract, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_ting_treat_terminate_contract tree.
   */
  @NonNull
  public static ActivityTingTreatTerminateContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTingTreatTerminateContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind.
    return (ActivityTingTreatTerminateContractBinding)bind(component, view, R.layout.activity_ting_treat_terminate_contract);
  }
}
