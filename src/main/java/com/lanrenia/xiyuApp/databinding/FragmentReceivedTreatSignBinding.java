/*
 * Gives typed access to the four id'd views of the fragment_received_treat_sign layout, a list,
 * its refresh container and two text views, and to one view-model slot. Static factories create
 * instances. The inflate overloads build the view tree from the layout resource. The bind
 * overloads attach to a view tree that is already inflated. Both paths go through ViewDataBinding,
 * which picks the concrete subclass for the layout. The view fields are final and set once in the
 * constructor; only the view-model reference can change later.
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

/** Binding for layout fragment_received_treat_sign, as the data-binding compiler writes it. */
public abstract class FragmentReceivedTreatSignBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn;

  /**
   * Holds whatever the setter last stored, and stays null until a view model is set, so code
   * reading it through the getter must handle null.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.ReceivedTreatSignViewModel mMReceivedTreatSignViewModel;

  /**
   * The subclass resolves the views and passes them in here in the same order as the fields; the
   * local field count goes on to ViewDataBinding unchanged.
   */
  protected FragmentReceivedTreatSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvAgree,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAgree = tvAgree;
    this.tvTurn = tvTurn;
  }

  /**
   * The subclass decides what storing the variable involves; the backing field is declared in this
   * class so the getter works for any subclass.
   */
  public abstract void setMReceivedTreatSignViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.ReceivedTreatSignViewModel mReceivedTreatSignViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.ReceivedTreatSignViewModel getMReceivedTreatSignViewModel() {
    return mMReceivedTreatSignViewModel;
  }

  @NonNull
  public static FragmentReceivedTreatSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so ordinary callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedTreatSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<FragmentReceivedTreatSignBinding>inflateInternal(inflater, R.layout.fragment_received_treat_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceivedTreatSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedTreatSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentReceivedTreatSignBinding>inflateInternal(inflater, R.layout.fragment_received_treat_sign, null, false, component);
  }

  @NonNull
  public static FragmentReceivedTreatSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedTreatSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for view; the cast
    // narrows its general return type.
    return (FragmentReceivedTreatSignBinding)bind(component, view, R.layout.fragment_received_treat_sign);
  }
}
