/*
 * Declares typed handles for an action bar, a SmartRefreshLayout and a RecyclerView, plus a
 * DyanimicMsgViewModel slot, for the activity_dyanimic_msg layout. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout resource. The bind overloads cast the binding
 * found for an existing view. Forms without a component use DataBindingUtil.getDefaultComponent().
 * A subclass maps the views and implements the model setter.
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
import com.lanrenia.xiyuApp.msg.model.DyanimicMsgViewModel;

public abstract class ActivityDyanimicMsgBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Exposed by getMDyanimicMsgViewModel. Only the subclass setter assigns it.
   */
  @Bindable
  protected DyanimicMsgViewModel mMDyanimicMsgViewModel;

  /**
   * Views come in already resolved. The count sets how many observable fields the parent tracks.
   */
  protected ActivityDyanimicMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMDyanimicMsgViewModel(@Nullable DyanimicMsgViewModel mDyanimicMsgViewModel);

  @Nullable
  public DyanimicMsgViewModel getMDyanimicMsgViewModel() {
    return mMDyanimicMsgViewModel;
  }

  @NonNull
  public static ActivityDyanimicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers pass only the inflater, the parent and the attach
    // choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDyanimicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding wraps the newly inflated root, whether or not it was attached to
    // parent.
    return ViewDataBinding.<ActivityDyanimicMsgBinding>inflateInternal(inflater, R.layout.activity_dyanimic_msg, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDyanimicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDyanimicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is not placed in any view group.
    return ViewDataBinding.<ActivityDyanimicMsgBinding>inflateInternal(inflater, R.layout.activity_dyanimic_msg, null, false, component);
  }

  public static ActivityDyanimicMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDyanimicMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dyanimic_msg.
    return (ActivityDyanimicMsgBinding)bind(component, view, R.layout.activity_dyanimic_msg);
  }
}
