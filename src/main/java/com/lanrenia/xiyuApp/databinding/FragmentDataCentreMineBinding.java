/*
 * Holds final references to the twelve views of the fragment_data_centre_mine layout and a slot
 * for a MineDataCentreViewModel. Static factories either inflate that layout or attach to a view
 * that is already inflated. Each overload without a component argument forwards to the matching
 * one that takes DataBindingUtil.getDefaultComponent(), and that one passes the layout id to
 * ViewDataBinding. The view fields are set once in the constructor. The view model is read through
 * the getter and written only by the abstract setter a subclass supplies.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.MineDataCentreViewModel;

public abstract class FragmentDataCentreMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout llNoData;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final ShapeTextView tvApply;

  @NonNull
  public final ShapeTextView tvContract;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final ShapeTextView tvQuery;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Backing store for the bound view model. The subclass setter writes it and
   * getMMineDataCentreViewModel reads it, so it stays null until a setter call.
   */
  @Bindable
  protected MineDataCentreViewModel mMMineDataCentreViewModel;

  /**
   * Parameters run in field-name order, not in the slot order the concrete binding uses to find
   * the views, so a caller must pass each view in its named position.
   */
  protected FragmentDataCentreMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoData, ConstraintLayout layoutRoot, ConstraintLayout llNoData,
      TextView tvAllNum, ShapeTextView tvApply, ShapeTextView tvContract, ShapeTextView tvEndTime,
      ShapeTextView tvJoin, TextView tvNumTips, ShapeTextView tvQuery, ShapeTextView tvStartTime,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.layoutRoot = layoutRoot;
    this.llNoData = llNoData;
    this.tvAllNum = tvAllNum;
    this.tvApply = tvApply;
    this.tvContract = tvContract;
    this.tvEndTime = tvEndTime;
    this.tvJoin = tvJoin;
    this.tvNumTips = tvNumTips;
    this.tvQuery = tvQuery;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
  }

  /**
   * Subclasses decide what setting the model does; the getter below only returns whatever was last
   * stored.
   */
  public abstract void setMMineDataCentreViewModel(@Nullable MineDataCentreViewModel mMineDataCentreViewModel);

  @Nullable
  public MineDataCentreViewModel getMMineDataCentreViewModel() {
    return mMMineDataCentreViewModel;
  }

  /**
   * Parent and attach flag behave as in LayoutInflater.inflate; a null root with attachToRoot
   * false yields a detached view tree.
   */
  @NonNull
  public static FragmentDataCentreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to fragment_data_centre_mine, so inflating any other
    // layout through it is not possible.
    return ViewDataBinding.<FragmentDataCentreMineBinding>inflateInternal(inflater, R.layout.fragment_data_centre_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataCentreMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached to any container.
    return ViewDataBinding.<FragmentDataCentreMineBinding>inflateInternal(inflater, R.layout.fragment_data_centre_mine, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_data_centre_mine rather than inflating
   * again.
   */
  public static FragmentDataCentreMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataCentreMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; a view from another layout
    // fails here rather than later.
    return (FragmentDataCentreMineBinding)bind(component, view, R.layout.fragment_data_centre_mine);
  }
}
