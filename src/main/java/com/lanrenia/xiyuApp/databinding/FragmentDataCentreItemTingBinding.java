/*
 * Exposes the fragment_data_centre_item_ting layout as a typed holder with a RecyclerView, an
 * AppCompatTextView, four plain TextViews and a bindable TingDataCentreViewModel slot. The
 * protected constructor receives the views in alphabetical field order and stores each in a final
 * field. A subclass therefore has to map its own slot numbering onto that sequence. Callers go
 * through the static inflate and bind methods, which default to DataBindingUtil's default
 * component and pass R.layout.fragment_data_centre_item_ting to ViewDataBinding.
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

/** Binding for layout fragment_data_centre_item_ting, as the data-binding compiler writes it. */
public abstract class FragmentDataCentreItemTingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Unlike the other text fields, this one is typed as AppCompatTextView, so the view with this id
   * must be of that class.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAllNum;

  @NonNull
  public final android.widget.TextView tvAnchorNum;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvQuery;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Null until setMTingDataCentreViewItemModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel mMTingDataCentreViewItemModel;

  /**
   * Four parameters share the TextView type, so their order (tvAnchorNum, tvEndTime, tvQuery,
   * tvStartTime) is checked only by position, not by cast.
   */
  protected FragmentDataCentreItemTingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView tvAllNum,
      android.widget.TextView tvAnchorNum,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvQuery,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAllNum = tvAllNum;
    this.tvAnchorNum = tvAnchorNum;
    this.tvEndTime = tvEndTime;
    this.tvQuery = tvQuery;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setMTingDataCentreViewItemModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel mTingDataCentreViewItemModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel getMTingDataCentreViewItemModel() {
    return mMTingDataCentreViewItemModel;
  }

  @NonNull
  public static FragmentDataCentreItemTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreItemTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentDataCentreItemTingBinding>inflateInternal(inflater, R.layout.fragment_data_centre_item_ting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataCentreItemTingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreItemTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view is returned detached.
    return ViewDataBinding.<FragmentDataCentreItemTingBinding>inflateInternal(inflater, R.layout.fragment_data_centre_item_ting, null, false, component);
  }

  @NonNull
  public static FragmentDataCentreItemTingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreItemTingBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_data_centre_item_ting.
    return (FragmentDataCentreItemTingBinding)bind(component, view, R.layout.fragment_data_centre_item_ting);
  }
}
