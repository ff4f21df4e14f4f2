/*
 * Declares the typed holder for the activity_inviter_award layout. It keeps public final
 * references to thirteen views and a bindable InviterAwardViewModel slot. Its static inflate and
 * bind entry points return a typed binding. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. Those call inflateInternal or bind
 * with this layout's id. A subclass supplies the setter for the view model.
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
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.InviterAwardViewModel;

public abstract class ActivityInviterAwardBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout layoutAll;

  @NonNull
  public final ShapeConstraintLayout layoutAnchor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAnchorNum;

  @NonNull
  public final TextView tvAnchorTips;

  @NonNull
  public final TextView tvDataTips;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final ShapeTextView tvQuery;

  @NonNull
  public final ShapeTextView tvStartTime;

  /**
   * Read by the getter below; only the subclass setter assigns it, and that setter is the only way
   * to change it.
   */
  @Bindable
  protected InviterAwardViewModel mMInviterAwardViewModel;

  protected ActivityInviterAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeConstraintLayout layoutAll, ShapeConstraintLayout layoutAnchor,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAllNum,
      TextView tvAnchorNum, TextView tvAnchorTips, TextView tvDataTips, ShapeTextView tvEndTime,
      TextView tvNumTips, ShapeTextView tvQuery, ShapeTextView tvStartTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in
    // ActivityInviterAwardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutAll = layoutAll;
    this.layoutAnchor = layoutAnchor;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllNum = tvAllNum;
    this.tvAnchorNum = tvAnchorNum;
    this.tvAnchorTips = tvAnchorTips;
    this.tvDataTips = tvDataTips;
    this.tvEndTime = tvEndTime;
    this.tvNumTips = tvNumTips;
    this.tvQuery = tvQuery;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Each concrete binding decides whether assigning the model triggers a rebind.
   */
  public abstract void setMInviterAwardViewModel(@Nullable InviterAwardViewModel mInviterAwardViewModel);

  @Nullable
  public InviterAwardViewModel getMInviterAwardViewModel() {
    return mMInviterAwardViewModel;
  }

  @NonNull
  public static ActivityInviterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_inviter_award and returns the binding created for its root view.
    return ViewDataBinding.<ActivityInviterAwardBinding>inflateInternal(inflater, R.layout.activity_inviter_award, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityInviterAwardBinding>inflateInternal(inflater, R.layout.activity_inviter_award, null, false, component);
  }

  @NonNull
  public static ActivityInviterAwardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviterAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_inviter_award.
    return (ActivityInviterAwardBinding)bind(component, view, R.layout.activity_inviter_award);
  }
}
