/*
 * Declares the data-binding type for live_online_audience_dialog_layout, exposing its
 * RecyclerView, SmartRefreshLayout and TextView plus a bindable LiveRoomViewModel. Setting the
 * model and running bindings are left to subclasses such as
 * LiveOnlineAudienceDialogLayoutBindingImpl. Each static inflate and bind overload forwards to
 * ViewDataBinding with this layout id and either the given component or DataBindingUtil's default
 * one.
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
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LiveOnlineAudienceDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected LiveRoomViewModel mMOnlineViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected LiveOnlineAudienceDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
  }

  public abstract void setMOnlineViewModel(@Nullable LiveRoomViewModel mOnlineViewModel);

  @Nullable
  public LiveRoomViewModel getMOnlineViewModel() {
    return mMOnlineViewModel;
  }

  @NonNull
  public static LiveOnlineAudienceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveOnlineAudienceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view binding classes, attachToParent is passed straight through and
    // inflateInternal does any attaching.
    return ViewDataBinding.<LiveOnlineAudienceDialogLayoutBinding>inflateInternal(inflater, R.layout.live_online_audience_dialog_layout, parent, attachToParent, component);
  }

  @NonNull
  public static LiveOnlineAudienceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveOnlineAudienceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<LiveOnlineAudienceDialogLayoutBinding>inflateInternal(inflater, R.layout.live_online_audience_dialog_layout, null, false, component);
  }

  public static LiveOnlineAudienceDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveOnlineAudienceDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result of the library bind call is cast to this
    // type.
    return (LiveOnlineAudienceDialogLayoutBinding)bind(component, view, R.layout.live_online_audience_dialog_layout);
  }
}
