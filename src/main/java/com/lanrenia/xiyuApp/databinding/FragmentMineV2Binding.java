/*
 * Declares the typed view holder for the fragment_mine_v2 layout: one public final field per view
 * with an id, a nullable MineV2ViewModel slot, and static factories. The factories either inflate
 * the layout or attach to an already inflated root. They hand the layout id to the data binding
 * library, which creates a concrete subclass and passes the mapped views to the protected
 * constructor. Callers then supply the view model through setMMineV2ViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.MineV2ViewModel;

/**
 * Abstract so that a subclass such as FragmentMineV2BindingImpl implements the binding passes and
 * the view-model setter; the view fields are set once in the constructor and never reassigned.
 */
public abstract class FragmentMineV2Binding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is filled from the mapped views; field names follow the
   * view ids used in the layout.
   */
  @NonNull
  public final ConstraintLayout attentionLayout;

  @NonNull
  public final ShapeConstraintLayout copyLayout;

  @NonNull
  public final AppCompatImageView editBtn;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final ShapeConstraintLayout helpLayout;

  @NonNull
  public final MyTextView imgMore;

  @NonNull
  public final ShapeConstraintLayout kefuLayout;

  @NonNull
  public final ConstraintLayout layoutEarnings;

  @NonNull
  public final ShapeConstraintLayout layoutGameplay;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final ShapeConstraintLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final ConstraintLayout layoutPurse;

  @NonNull
  public final ShapeConstraintLayout layoutTool;

  @NonNull
  public final ShapeConstraintLayout layoutWan;

  @NonNull
  public final ShapeConstraintLayout qsnLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameplay;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final AppCompatImageView scanBtn;

  @NonNull
  public final AppCompatImageView settingBtn;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final ShapeTextView tvAttentionReadNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final ShapeTextView tvFansReadNum;

  @NonNull
  public final TextView tvGameplay;

  @NonNull
  public final MyTextView tvId;

  @NonNull
  public final TextView tvMineEarnings;

  @NonNull
  public final TextView tvMinePurse;

  @NonNull
  public final ShapeTextView tvRedNum;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final RoundedImageView userBigIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Comes from the view_status_bar id, with the underscore form turned into camel case.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ConstraintLayout visitorLayout;

  @Bindable
  protected MineV2ViewModel mMMineV2ViewModel;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass them in exactly
   * that order; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attentionLayout, ShapeConstraintLayout copyLayout,
      AppCompatImageView editBtn, ConstraintLayout fansLayout, ShapeConstraintLayout helpLayout,
      MyTextView imgMore, ShapeConstraintLayout kefuLayout, ConstraintLayout layoutEarnings,
      ShapeConstraintLayout layoutGameplay, ConstraintLayout layoutHead,
      ShapeConstraintLayout layoutMoney, LinearLayout layoutNum, ConstraintLayout layoutPurse,
      ShapeConstraintLayout layoutTool, ShapeConstraintLayout layoutWan,
      ShapeConstraintLayout qsnLayout, SmartRefreshLayout refreshLayout, RecyclerView rvGameplay,
      RecyclerView rvTool, AppCompatImageView scanBtn, AppCompatImageView settingBtn,
      TextView tvAttentionNum, ShapeTextView tvAttentionReadNum, TextView tvFansNum,
      ShapeTextView tvFansReadNum, TextView tvGameplay, MyTextView tvId, TextView tvMineEarnings,
      TextView tvMinePurse, ShapeTextView tvRedNum, TextView tvTool, TextView tvUserName,
      TextView tvVisitorNum, TextView tvWan, RoundedImageView userBigIcon,
      AppCompatImageView userWebp, View viewStatusBar, ConstraintLayout visitorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionLayout = attentionLayout;
    this.copyLayout = copyLayout;
    this.editBtn = editBtn;
    this.fansLayout = fansLayout;
    this.helpLayout = helpLayout;
    this.imgMore = imgMore;
    this.kefuLayout = kefuLayout;
    this.layoutEarnings = layoutEarnings;
    this.layoutGameplay = layoutGameplay;
    this.layoutHead = layoutHead;
    this.layoutMoney = layoutMoney;
    this.layoutNum = layoutNum;
    this.layoutPurse = layoutPurse;
    this.layoutTool = layoutTool;
    this.layoutWan = layoutWan;
    this.qsnLayout = qsnLayout;
    this.refreshLayout = refreshLayout;
    this.rvGameplay = rvGameplay;
    this.rvTool = rvTool;
    this.scanBtn = scanBtn;
    this.settingBtn = settingBtn;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionReadNum = tvAttentionReadNum;
    this.tvFansNum = tvFansNum;
    this.tvFansReadNum = tvFansReadNum;
    this.tvGameplay = tvGameplay;
    this.tvId = tvId;
    this.tvMineEarnings = tvMineEarnings;
    this.tvMinePurse = tvMinePurse;
    this.tvRedNum = tvRedNum;
    this.tvTool = tvTool;
    this.tvUserName = tvUserName;
    this.tvVisitorNum = tvVisitorNum;
    this.tvWan = tvWan;
    this.userBigIcon = userBigIcon;
    this.userWebp = userWebp;
    this.viewStatusBar = viewStatusBar;
    this.visitorLayout = visitorLayout;
  }

  /**
   * Implemented by the subclass, which decides whether storing the view model schedules a rebind.
   */
  public abstract void setMMineV2ViewModel(@Nullable MineV2ViewModel MMineV2ViewModel);

  @Nullable
  public MineV2ViewModel getMMineV2ViewModel() {
    return mMMineV2ViewModel;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_v2 and returns its binding; the cast relies on that layout id mapping
    // to this binding type.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine_v2 layout that was inflated elsewhere.
   */
  public static FragmentMineV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineV2Binding)bind(component, view, R.layout.fragment_mine_v2);
  }
}
