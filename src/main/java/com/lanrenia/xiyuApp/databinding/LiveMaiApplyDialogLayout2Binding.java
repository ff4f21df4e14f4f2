/*
 * Base type for the apply-list dialog layout. It exposes four child views as final fields and
 * holds a LiveRoomViewModel variable whose setter a subclass supplies. Every inflate and bind
 * overload ends in inflateInternal or the static bind of ViewDataBinding, using
 * R.layout.live_mai_apply_dialog_layout2. When no component is given, the default component is
 * used.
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

public abstract class LiveMaiApplyDialogLayout2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ShapeTextView tvApplyMai;

  @NonNull
  public final TextView tvApplyMaiNum;

  /**
   * Null until a setter call. The subclass reads the RecyclerView's adapter from it during
   * binding.
   */
  @Bindable
  protected LiveRoomViewModel mMMaiApplyLiveModel;

  protected LiveMaiApplyDialogLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout,
      ShapeTextView tvApplyMai, TextView tvApplyMaiNum) {
    // _localFieldCount sizes the superclass table of observed fields.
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
  public static LiveMaiApplyDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<LiveMaiApplyDialogLayout2Binding>inflateInternal(inflater, R.layout.live_mai_apply_dialog_layout2, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static LiveMaiApplyDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<LiveMaiApplyDialogLayout2Binding>inflateInternal(inflater, R.layout.live_mai_apply_dialog_layout2, null, false, component);
  }

  @NonNull
  public static LiveMaiApplyDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default component to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMaiApplyDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @Nullable
  public static LiveMaiApplyDialogLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The result is annotated @Nullable,
    // so callers must check it.
    return (LiveMaiApplyDialogLayout2Binding)bind(component, view, R.layout.live_mai_apply_dialog_layout2);
  }

  @Nullable
  public static LiveMaiApplyDialogLayout2Binding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
