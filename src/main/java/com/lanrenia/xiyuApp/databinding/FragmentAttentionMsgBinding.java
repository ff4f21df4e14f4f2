/*
 * Exposes the fragment_attention_msg layout as a RecyclerView inside a SmartRefreshLayout, plus a
 * bindable FriendMsgViewModel. The static factories pass the layout ID to ViewDataBinding, which
 * creates the matching subclass. That subclass supplies both views through the protected
 * constructor. Views are fixed after construction, while the view model goes through the abstract
 * setter and the getter.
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
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel;

public abstract class FragmentAttentionMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound view model reference; it starts as null.
   */
  @Bindable
  protected FriendMsgViewModel mMAttentionViewModel;

  /**
   * Copies the two located views into final fields and passes _localFieldCount up for
   * observable-field tracking.
   */
  protected FragmentAttentionMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass to store mMAttentionViewModel; null is allowed.
   */
  public abstract void setMAttentionViewModel(@Nullable FriendMsgViewModel mMAttentionViewModel);

  @Nullable
  public FriendMsgViewModel getMAttentionViewModel() {
    return mMAttentionViewModel;
  }

  /**
   * Uses the default binding component; root gives layout params, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static FragmentAttentionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttentionMsgBinding>inflateInternal(inflater, R.layout.fragment_attention_msg, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root has no container layout params until the caller adds it.
   */
  @NonNull
  public static FragmentAttentionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttentionMsgBinding>inflateInternal(inflater, R.layout.fragment_attention_msg, null, false, component);
  }

  /**
   * Wraps an inflated fragment_attention_msg view through the default component overload.
   */
  public static FragmentAttentionMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttentionMsgBinding)bind(component, view, R.layout.fragment_attention_msg);
  }
}
