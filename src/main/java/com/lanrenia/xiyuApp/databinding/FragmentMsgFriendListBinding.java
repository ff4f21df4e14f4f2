/*
 * Exposes the friend-list screen's RecyclerView and SmartRefreshLayout from
 * fragment_msg_friend_list, plus a bindable FriendMsgViewModel slot. Static inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds the concrete subclass that finds
 * both views. Both view references are final and set once in the constructor. The model is stored
 * only through the subclass's setter and returned as-is by the getter.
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

public abstract class FragmentMsgFriendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setMFriendMsgViewModel is called; the getter passes that null straight back to
   * callers.
   */
  @Bindable
  protected FriendMsgViewModel mMFriendMsgViewModel;

  /**
   * The two view arguments are positional and must arrive in this order: recyclerView first, then
   * refreshLayout.
   */
  protected FragmentMsgFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMFriendMsgViewModel(@Nullable FriendMsgViewModel mFriendMsgViewModel);

  @Nullable
  public FriendMsgViewModel getMFriendMsgViewModel() {
    return mMFriendMsgViewModel;
  }

  @NonNull
  public static FragmentMsgFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated tree is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgFriendListBinding>inflateInternal(inflater, R.layout.fragment_msg_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent-derived layout parameters.
    return ViewDataBinding.<FragmentMsgFriendListBinding>inflateInternal(inflater, R.layout.fragment_msg_friend_list, null, false, component);
  }

  @NonNull
  public static FragmentMsgFriendListBinding bind(@NonNull View view) {
    // Binds an already inflated view tree; view must be the root of fragment_msg_friend_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast expects this layout's root.
    return (FragmentMsgFriendListBinding)bind(component, view, R.layout.fragment_msg_friend_list);
  }
}
