/*
 * Gives typed access to five id'd views of the fragment_sign_contract_mine_mine layout, a
 * refreshable list, one plain text view and two shaped text views, and to one view-model slot.
 * Static factories create instances: the inflate overloads build the tree from the layout
 * resource, and the bind overloads wrap an inflated tree. ViewDataBinding chooses the concrete
 * subclass for the layout. The view fields are final and set once; only the view-model reference
 * changes afterwards.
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

/** Binding for layout fragment_sign_contract_mine_mine, as the data-binding compiler writes it. */
public abstract class FragmentSignContractMineMineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTerminate;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn;

  /**
   * The field name, its setter and the BR id all use the SignViewModel spelling, while its type is
   * MineContractViewModel. It stays null until set.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.MineContractViewModel mMSignViewModel;

  /**
   * The subclass passes views in field order. tvTerminate and tvTurn share a type, so their order
   * is not type-checked.
   */
  protected FragmentSignContractMineMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvAgree,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTerminate,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAgree = tvAgree;
    this.tvTerminate = tvTerminate;
    this.tvTurn = tvTurn;
  }

  /**
   * The subclass decides what storing the view model involves; the getter reads the field declared
   * here.
   */
  public abstract void setMSignViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MineContractViewModel mSignViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.MineContractViewModel getMSignViewModel() {
    return mMSignViewModel;
  }

  @NonNull
  public static FragmentSignContractMineMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractMineMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentSignContractMineMineBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_mine_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignContractMineMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractMineMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentSignContractMineMineBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_mine_mine, null, false, component);
  }

  @NonNull
  public static FragmentSignContractMineMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractMineMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for view; the cast narrows the general return
    // type.
    return (FragmentSignContractMineMineBinding)bind(component, view, R.layout.fragment_sign_contract_mine_mine);
  }
}
