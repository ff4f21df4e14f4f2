/*
 * Gives typed access to the four id-bearing views of the fragment_dynamic_layout layout and holds
 * one UserDynamicViewModel. An instance comes from a static inflate method, which inflates the
 * layout by resource id, or from bind, which wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. A subclass
 * passes the views to the protected constructor and implements the setter, while the getter here
 * reads the shared protected field.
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

/** Binding for layout fragment_dynamic_layout, as the data-binding compiler writes it. */
public abstract class FragmentDynamicLayoutBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass passes the view found for this id at construction; being final,
   * it never points to another view afterwards.
   */
  @NonNull
  public final android.widget.FrameLayout layoutLike;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.LiXinRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Only the subclass setter writes this and the getter reads it, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.UserDynamicViewModel mMUserDynamicViewModel;

  /**
   * The view arguments come in name order, not in the order the layout places them, so the
   * subclass must pick the matching array slot for each one.
   */
  protected FragmentDynamicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutLike,
      android.widget.LinearLayout llNoData,
      com.lanrenia.xiyuApp.widget.LiXinRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLike = layoutLike;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMUserDynamicViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UserDynamicViewModel mUserDynamicViewModel);

  /**
   * Returns null before any setMUserDynamicViewModel call, or after a call with null.
   */
  @Nullable
  public com.lanrenia.xiyuApp.mine.model.UserDynamicViewModel getMUserDynamicViewModel() {
    return mMUserDynamicViewModel;
  }

  @NonNull
  public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicLayoutBinding>inflateInternal(inflater, R.layout.fragment_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentDynamicLayoutBinding>inflateInternal(inflater, R.layout.fragment_dynamic_layout, null, false, component);
  }

  @NonNull
  public static FragmentDynamicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentDynamicLayoutBinding)bind(component, view, R.layout.fragment_dynamic_layout);
  }
}
