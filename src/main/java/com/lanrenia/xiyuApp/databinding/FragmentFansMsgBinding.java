/*
 * Exposes the recycler list, refresh container and follow text view of fragment_fans_msg as final
 * fields, together with a FriendMsgViewModel slot. An inflate method builds the view tree from the
 * layout, and bind wraps a tree that is already inflated. The short overloads fill in the default
 * component and forward to the deprecated ones. The concrete subclass gives the views to the
 * protected constructor and supplies the setter, and the getter returns whatever it stored.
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

/** Binding for layout fragment_fans_msg, as the data-binding compiler writes it. */
public abstract class FragmentFansMsgBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot array and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvFollow;

  /**
   * Remains null until setMFansMsgViewModel stores a model, and is returned unchanged by the
   * getter.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel mMFansMsgViewModel;

  /**
   * Arguments follow field name order, so recyclerView comes first even though it is the last id
   * in the layout.
   */
  protected FragmentFansMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFollow = tvFollow;
  }

  public abstract void setMFansMsgViewModel(@Nullable com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel mFansMsgViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel getMFansMsgViewModel() {
    return mMFansMsgViewModel;
  }

  @NonNull
  public static FragmentFansMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root, and with false root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentFansMsgBinding>inflateInternal(inflater, R.layout.fragment_fans_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentFansMsgBinding>inflateInternal(inflater, R.layout.fragment_fans_msg, null, false, component);
  }

  @NonNull
  public static FragmentFansMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id; a binding of another type
    // throws ClassCastException at the cast.
    return (FragmentFansMsgBinding)bind(component, view, R.layout.fragment_fans_msg);
  }
}
