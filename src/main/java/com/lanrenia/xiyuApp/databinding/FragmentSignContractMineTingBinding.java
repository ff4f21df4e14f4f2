/*
 * Gives typed access to three id'd views of the fragment_sign_contract_mine_ting layout, a list, a
 * plain text view and a shaped text view, and to one view-model slot. Static factories create
 * instances: the inflate overloads build the tree from the layout resource, and the bind overloads
 * wrap a tree that is already inflated. ViewDataBinding chooses the concrete subclass. The view
 * fields are final and set once; only the view-model reference can be replaced.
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

/** Binding for layout fragment_sign_contract_mine_ting, as the data-binding compiler writes it. */
public abstract class FragmentSignContractMineTingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn;

  /**
   * Stays null until a view model is set; the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.TingSignContractMineViewModel mMTingSignContractMineViewModel;

  /**
   * The subclass passes the three views in field order, and the local field count goes on to
   * ViewDataBinding.
   */
  protected FragmentSignContractMineTingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvAgree,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
    this.tvTurn = tvTurn;
  }

  /**
   * The subclass decides what storing the view model involves; the getter reads the field declared
   * here.
   */
  public abstract void setMTingSignContractMineViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingSignContractMineViewModel mTingSignContractMineViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.TingSignContractMineViewModel getMTingSignContractMineViewModel() {
    return mMTingSignContractMineViewModel;
  }

  @NonNull
  public static FragmentSignContractMineTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractMineTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentSignContractMineTingBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_mine_ting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignContractMineTingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractMineTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentSignContractMineTingBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_mine_ting, null, false, component);
  }

  @NonNull
  public static FragmentSignContractMineTingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractMineTingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for view; the cast narrows the general return
    // type.
    return (FragmentSignContractMineTingBinding)bind(component, view, R.layout.fragment_sign_contract_mine_ting);
  }
}
