/*
 * Describes the recharge screen layout as a data-binding class: each view the screen code touches
 * is held in a final field, and a @Bindable field carries the RechargeViewModel. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_recharge, so it only ever yields a binding for that layout. A subclass looks
 * the views up and hands them to the protected constructor, and it implements the abstract
 * view-model setter. The getter here just reads the field that setter writes.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RechargeViewModel;

/**
 * Abstract: callers get an instance through inflate or bind rather than constructing one.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final CheckBox aliCheck;

  @NonNull
  public final FrameLayout aliPay;

  @NonNull
  public final ConstraintLayout guildLevelLayout;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat llProtocollayout;

  @NonNull
  public final ShapeConstraintLayout memberLayout;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final ShapeConstraintLayout payLayout;

  @NonNull
  public final CheckBox rechargeProco;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout roomLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MyTextView tvMIngXi;

  @NonNull
  public final TextView tvRechargeProtocol;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvRoomCountTips;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final CheckBox wxCheck;

  @NonNull
  public final FrameLayout wxPay;

  @Bindable
  protected RechargeViewModel mMRechargeViewModel;

  /**
   * Receives views the subclass has already resolved, matched by position; aliCheck, rechargeProco
   * and wxCheck are all CheckBox, so a swapped argument would compile yet wire the wrong view to
   * the field.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, CheckBox aliCheck, FrameLayout aliPay, ConstraintLayout guildLevelLayout,
      FrameLayout layoutBottom, LinearLayoutCompat llProtocollayout, ShapeConstraintLayout memberLayout,
      ShapeTextView payBtn, ShapeConstraintLayout payLayout, CheckBox rechargeProco,
      RecyclerView recyclerView, ShapeConstraintLayout roomLayout, TextView tvBalance,
      MyTextView tvMIngXi, TextView tvRechargeProtocol, TextView tvRoomCount, TextView tvRoomCountTips,
      MyTextView tvTitle, CheckBox wxCheck, FrameLayout wxPay) {
    // The base class records the root view and the count of observed local fields for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.aliCheck = aliCheck;
    this.aliPay = aliPay;
    this.guildLevelLayout = guildLevelLayout;
    this.layoutBottom = layoutBottom;
    this.llProtocollayout = llProtocollayout;
    this.memberLayout = memberLayout;
    this.payBtn = payBtn;
    this.payLayout = payLayout;
    this.rechargeProco = rechargeProco;
    this.recyclerView = recyclerView;
    this.roomLayout = roomLayout;
    this.tvBalance = tvBalance;
    this.tvMIngXi = tvMIngXi;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomCountTips = tvRoomCountTips;
    this.tvTitle = tvTitle;
    this.wxCheck = wxCheck;
    this.wxPay = wxPay;
  }

  /**
   * Implemented by the subclass, which stores the model in mMRelationDetailsViewModel's
   * counterpart here, mMRechargeViewModel.
   */
  public abstract void setMRechargeViewModel(@Nullable RechargeViewModel mRechargeViewModel);

  @Nullable
  public RechargeViewModel getMRechargeViewModel() {
    return mMRechargeViewModel;
  }

  /**
   * Forwards with the default component registered in DataBindingUtil.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the caller chooses only the parent and whether to attach.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the tree comes back unattached and layout
    // parameters from a parent are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_recharge.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast throws ClassCastException if the
    // view maps to another binding class.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
