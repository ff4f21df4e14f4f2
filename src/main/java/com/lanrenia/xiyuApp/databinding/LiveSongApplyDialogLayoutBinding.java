/*
 * Declares the views and the model slot of the song-apply dialog layout, along with the static
 * ways to get a binding for it; the concrete subclass supplies setMLiveApplySongLiveModel and the
 * rebinding. The overloads without a component pass DataBindingUtil's default component. Every
 * path goes through inflateInternal or the base bind with R.layout.live_song_apply_dialog_layout,
 * and the resulting binding is cast to this type.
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

public abstract class LiveSongApplyDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvApplyMaiNum;

  @NonNull
  public final ShapeTextView tvApplySong;

  /**
   * Holds the LiveRoomViewModel last passed to the setter; the subclass reads it on each rebind to
   * find the adapter.
   */
  @Bindable
  protected LiveRoomViewModel mMLiveApplySongLiveModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the four views arrive
   * already found in the inflated layout.
   */
  protected LiveSongApplyDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout,
      TextView tvApplyMaiNum, ShapeTextView tvApplySong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvApplyMaiNum = tvApplyMaiNum;
    this.tvApplySong = tvApplySong;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on a
   * later pass, not inside this call.
   */
  public abstract void setMLiveApplySongLiveModel(@Nullable LiveRoomViewModel mMLiveApplySongLiveModel);

  @Nullable
  public LiveRoomViewModel getMLiveApplySongLiveModel() {
    return mMLiveApplySongLiveModel;
  }

  @NonNull
  public static LiveSongApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated layout take root's layout params; whether it is added to root
    // follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSongApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveSongApplyDialogLayoutBinding>inflateInternal(inflater, R.layout.live_song_apply_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSongApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSongApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container's layout params apply to the root
    // here.
    return ViewDataBinding.<LiveSongApplyDialogLayoutBinding>inflateInternal(inflater, R.layout.live_song_apply_dialog_layout, null, false, component);
  }

  public static LiveSongApplyDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSongApplyDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result of the base bind is cast to this
    // type.
    return (LiveSongApplyDialogLayoutBinding)bind(component, view, R.layout.live_song_apply_dialog_layout);
  }
}
