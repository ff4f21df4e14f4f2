/*
 * Exposes six views with ids in activity_relation_statistics as typed final fields: a
 * RecyclerView, a SmartRefreshLayout, start and end time TextViews, a BackActionBar and a tvQuery
 * TextView. The binding has no view-model variable, so it has no getter or setter, and callers
 * drive the views through these fields directly. The static inflate and bind methods create or
 * wrap the view tree, and the short overloads pass DataBindingUtil's default component on.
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

/** Binding for layout activity_relation_statistics, as the data-binding compiler writes it. */
public abstract class ActivityRelationStatisticsBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set once from the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final android.widget.TextView tvQuery;

  /**
   * Callers must pass the views in this parameter order (recyclerView, refreshLayout, tvEndTime,
   * tvStartTime, actionBar, tvQuery), which differs from the order of the assignments below.
   */
  protected ActivityRelationStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these assignments has no effect, because each field is set once from its own
    // parameter.
    this.tvQuery = tvQuery;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityRelationStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationStatisticsBinding>inflateInternal(inflater, R.layout.activity_relation_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<ActivityRelationStatisticsBinding>inflateInternal(inflater, R.layout.activity_relation_statistics, null, false, component);
  }

  @NonNull
  public static ActivityRelationStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_relation_statistics; the cast expects the
    // view to come from that layout.
    return (ActivityRelationStatisticsBinding)bind(component, view, R.layout.activity_relation_statistics);
  }
}
