/*
 * Holds the typed views and view-model slot for the union terminate-contract layout and supplies
 * the static inflate and bind entry points for it. Besides the three views the sign-contract
 * binding has, it exposes tvAgree and tvTurn, and it stores the same
 * TingTreatSignContractViewModel type. Factories without a component pass DataBindingUtil's
 * default component to their deprecated overloads, which hand this layout's id to the base class.
 * The concrete subclass fills the final fields through the protected constructor.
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

/** Binding for layout activity_union_treat_terminate_contract, as the data-binding compiler writes it. */
public abstract class ActivityUnionTreatTerminateContractBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn;

  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel mMTingTreatSignContractViewModel;

  protected ActivityUnionTreatTerminateContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvAgree,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn) {
    // Fields are set in parameter order after the base constructor returns. A subclass must pass
    // the views in exactly this order, actionBar through tvTurn.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAgree = tvAgree;
    this.tvTurn = tvTurn;
  }

  public abstract void setMTingTreatSignContractViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel mTingTreatSignContractViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel getMTingTreatSignContractViewModel() {
    return mMTingTreatSignContractViewModel;
  }

  @NonNull
  public static ActivityUnionTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component. With attachToRoot true the
    // new view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnionTreatTerminateContractBinding>inflateInternal(inflater, R.layout.activity_union_treat_terminate_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnionTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionTreatTerminateContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a binding whose root can be added
    // anywhere.
    return ViewDataBinding.<ActivityUnionTreatTerminateContractBinding>inflateInternal(inflater, R.layout.activity_union_treat_terminate_contract, null, false, component);
  }

  @NonNull
  public static ActivityUnionTreatTerminateContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionTreatTerminateContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building the binding for this layout id from the given
    // root view.
    return (ActivityUnionTreatTerminateContractBinding)bind(component, view, R.layout.activity_union_treat_terminate_contract);
  }
}
