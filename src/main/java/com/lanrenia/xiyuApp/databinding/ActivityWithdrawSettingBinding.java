/*
 * Declares the typed binding for activity_withdraw_setting. It exposes six views and declares no
 * layout variable, so it has neither a getter nor a setter. The concrete subclass supplies the
 * views once through the protected constructor. The static factories either inflate
 * R.layout.activity_withdraw_setting or bind an existing view, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

/** Binding for layout activity_withdraw_setting, as the data-binding compiler writes it. */
public abstract class ActivityWithdrawSettingBinding extends ViewDataBinding {
  /**
   * The back action bar, from the subclass's slot 6.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  /**
   * The list view, from slot 2.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * One of two separate SmartRefreshLayout views: this one has id refreshLayout and comes from
   * slot 5.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The other SmartRefreshLayout, with id smartLayout, from slot 1. It is a different view from
   * refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

  /**
   * A plain TextView with id tvAgree, from slot 4.
   */
  @NonNull
  public final android.widget.TextView tvAgree;

  /**
   * A ShapeTextView with id tvTurn, from slot 3.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn;

  protected ActivityWithdrawSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout,
      android.widget.TextView tvAgree,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvTurn) {
    // The base class is set up before the six final view fields are assigned. The subclass passes
    // 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartLayout = smartLayout;
    this.tvAgree = tvAgree;
    this.tvTurn = tvTurn;
  }

  @NonNull
  public static ActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_withdraw_setting; attachToRoot decides whether the root joins the
    // given parent.
    return ViewDataBinding.<ActivityWithdrawSettingBinding>inflateInternal(inflater, R.layout.activity_withdraw_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityWithdrawSettingBinding>inflateInternal(inflater, R.layout.activity_withdraw_setting, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_withdraw_setting.
    return (ActivityWithdrawSettingBinding)bind(component, view, R.layout.activity_withdraw_setting);
  }
}
