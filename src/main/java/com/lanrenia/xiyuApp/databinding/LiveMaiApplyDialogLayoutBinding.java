/*
 * Base type for the apply-list dialog layout. It holds typed references to the RecyclerView,
 * refresh layout and two text views, plus a bindable LiveRoomViewModel whose setter a subclass
 * implements. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or static
 * bind, using R.layout.live_mai_apply_dialog_layout. The overloads with no component take
 * DataBindingUtil's default component.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LiveMaiApplyDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ShapeTextView tvApplyMai;

  @NonNull
  public final TextView tvApplyMaiNum;

  /**
   * Stays null until setMMaiApplyLiveModel is called. The subclass reads the adapter from it when
   * it binds.
   */
  @Bindable
  protected LiveRoomViewModel mMMaiApplyLiveModel;

  protected LiveMaiApplyDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout,
      ShapeTextView tvApplyMai, TextView tvApplyMaiNum) {
    // The local field count passed up decides how many observed fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvApplyMai = tvApplyMai;
    this.tvApplyMaiNum = tvApplyMaiNum;
  }

  /**
   * Variable Setters
   */
  public abstract void setMMaiApplyLiveModel(@Nullable LiveRoomViewModel MMaiApplyLiveModel);

  @Nullable
  public LiveRoomViewModel getMMaiApplyLiveModel() {
    return mMMaiApplyLiveModel;
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static LiveMaiApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root and attachToRoot have
    // LayoutInflater.inflate's meaning.
    return ViewDataBinding.<LiveMaiApplyDialogLayoutBinding>inflateInternal(inflater, R.layout.live_mai_apply_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static LiveMaiApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LiveMaiApplyDialogLayoutBinding>inflateInternal(inflater, R.layout.live_mai_apply_dialog_layout, null, false, component);
  }

  @NonNull
  public static LiveMaiApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMaiApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @Nullable
  public static LiveMaiApplyDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout. The result may be null, so callers
    // must check it.
    return (LiveMaiApplyDialogLayoutBinding)bind(component, view, R.layout.live_mai_apply_dialog_layout);
  }

  @Nullable
  public static LiveMaiApplyDialogLayoutBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
