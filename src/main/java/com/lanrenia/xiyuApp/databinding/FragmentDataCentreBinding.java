/*
 * Exposes the fragment_data_centre layout as a typed holder. It holds a RecyclerView, two separate
 * SmartRefreshLayouts, a MyDrawableTextView, an AppCompatTextView, ten plain TextViews and a
 * bindable DataCentreViewModel slot. The protected constructor takes the views in alphabetical
 * field order and stores each in a final field, so a subclass must map its own slot numbering onto
 * that sequence. The static inflate and bind methods default to DataBindingUtil's default
 * component and pass R.layout.fragment_data_centre to ViewDataBinding. The getter reads the model
 * field that the subclass setter writes.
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

/** Binding for layout fragment_data_centre, as the data-binding compiler writes it. */
public abstract class FragmentDataCentreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * refreshLayout and smartLayout are both SmartRefreshLayout and differ only by view id, so
   * passing them in the wrong order would swap them without any cast error.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

  /**
   * Typed as the app's MyDrawableTextView, so the matching view in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final com.lanrenia.xiyuApp.widget.MyDrawableTextView tvAllDetails;

  /**
   * Typed as AppCompatTextView, while tvAnchorNum and the fields after it are plain TextViews.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAllNum;

  @NonNull
  public final android.widget.TextView tvAnchorNum;

  @NonNull
  public final android.widget.TextView tvDrill;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvLastMonth;

  @NonNull
  public final android.widget.TextView tvLastWeek;

  @NonNull
  public final android.widget.TextView tvQuery;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.widget.TextView tvWeek;

  @NonNull
  public final android.widget.TextView tvYesterday;

  /**
   * Null until the subclass setter stores a model; getMDataCentreViewModel returns it as is.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.DataCentreViewModel mMDataCentreViewModel;

  /**
   * Every view parameter is stored in its final field; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentDataCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout,
      com.lanrenia.xiyuApp.widget.MyDrawableTextView tvAllDetails,
      androidx.appcompat.widget.AppCompatTextView tvAllNum,
      android.widget.TextView tvAnchorNum,
      android.widget.TextView tvDrill,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvLastMonth,
      android.widget.TextView tvLastWeek,
      android.widget.TextView tvQuery,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvToday,
      android.widget.TextView tvWeek,
      android.widget.TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartLayout = smartLayout;
    this.tvAllDetails = tvAllDetails;
    this.tvAllNum = tvAllNum;
    this.tvAnchorNum = tvAnchorNum;
    this.tvDrill = tvDrill;
    this.tvEndTime = tvEndTime;
    this.tvLastMonth = tvLastMonth;
    this.tvLastWeek = tvLastWeek;
    this.tvQuery = tvQuery;
    this.tvStartTime = tvStartTime;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYesterday = tvYesterday;
  }

  public abstract void setMDataCentreViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.DataCentreViewModel mDataCentreViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.DataCentreViewModel getMDataCentreViewModel() {
    return mMDataCentreViewModel;
  }

  @NonNull
  public static FragmentDataCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout params; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentDataCentreBinding>inflateInternal(inflater, R.layout.fragment_data_centre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataCentreBinding>inflateInternal(inflater, R.layout.fragment_data_centre, null, false, component);
  }

  @NonNull
  public static FragmentDataCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_data_centre.
    return (FragmentDataCentreBinding)bind(component, view, R.layout.fragment_data_centre);
  }
}
