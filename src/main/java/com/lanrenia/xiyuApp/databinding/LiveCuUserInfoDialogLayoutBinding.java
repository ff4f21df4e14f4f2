/*
 * Exposes the views of the user info dialog layout, live_cu_user_info_dialog_layout, as typed
 * final fields, and holds one bindable LiveRoomViewModel. Callers get an instance from a static
 * inflate method, or from bind on a view already inflated from that layout. Each factory reaches
 * the ViewDataBinding helpers with this layout's resource id and a binding component, which is the
 * default component unless a deprecated overload supplies one. The concrete subclass finds each
 * view, passes them all to the protected constructor and implements the view model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Abstract because the view model setter and the binding steps live in the subclass; the
 * constructor is protected, so code outside the package gets instances through the factories
 * below.
 */
public abstract class LiveCuUserInfoDialogLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass takes out of the
   * inflated tree, so a field can't later point at another view.
   */
  @NonNull
  public final AppCompatImageView anchorGradeIcon;

  @NonNull
  public final FlowLayout flGiftTJLayout;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final AppCompatImageView imgUserPlay;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final AppCompatImageView ivRelationBinding;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final ConstraintLayout layoutMedal;

  /**
   * Unlike the other fields, this is the root view of the layout itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat llUserVoiveLayout;

  @NonNull
  public final MyTextView tvAit;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvDLNum;

  @NonNull
  public final TextView tvDLNumTips;

  @NonNull
  public final ShapeTextView tvFz;

  @NonNull
  public final MyTextView tvGift;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVoiceTime;

  @NonNull
  public final TextView tvliwu;

  @NonNull
  public final ConstraintLayout userGiftTJ;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  @NonNull
  public final AppCompatImageView weekStarGiftIcon;

  /**
   * Written by the subclass setter and read back through the getter; it stays null until a model
   * is set.
   */
  @Bindable
  protected LiveRoomViewModel mMLiveUserInfoViewModel;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected LiveCuUserInfoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView anchorGradeIcon, FlowLayout flGiftTJLayout, ImageView imgMore,
      AppCompatImageView imgUserPlay, AppCompatImageView ivNobility,
      AppCompatImageView ivRelationBinding, AppCompatImageView ivVip, ImageView ivWealthLevel,
      ConstraintLayout layoutMedal, ConstraintLayout layoutRoot,
      LinearLayoutCompat llUserVoiveLayout, MyTextView tvAit, TextView tvAttention, TextView tvBanned,
      TextView tvDLNum, TextView tvDLNumTips, ShapeTextView tvFz, MyTextView tvGift, TextView tvIdNum,
      TextView tvInfo, TextView tvMsg, TextView tvUserName, TextView tvUserVoiceTime, TextView tvliwu,
      ConstraintLayout userGiftTJ, AppCompatImageView userIcon, AppCompatImageView userWebp,
      AppCompatImageView weekStarGiftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorGradeIcon = anchorGradeIcon;
    this.flGiftTJLayout = flGiftTJLayout;
    this.imgMore = imgMore;
    this.imgUserPlay = imgUserPlay;
    this.ivNobility = ivNobility;
    this.ivRelationBinding = ivRelationBinding;
    this.ivVip = ivVip;
    this.ivWealthLevel = ivWealthLevel;
    this.layoutMedal = layoutMedal;
    this.layoutRoot = layoutRoot;
    this.llUserVoiveLayout = llUserVoiveLayout;
    this.tvAit = tvAit;
    this.tvAttention = tvAttention;
    this.tvBanned = tvBanned;
    this.tvDLNum = tvDLNum;
    this.tvDLNumTips = tvDLNumTips;
    this.tvFz = tvFz;
    this.tvGift = tvGift;
    this.tvIdNum = tvIdNum;
    this.tvInfo = tvInfo;
    this.tvMsg = tvMsg;
    this.tvUserName = tvUserName;
    this.tvUserVoiceTime = tvUserVoiceTime;
    this.tvliwu = tvliwu;
    this.userGiftTJ = userGiftTJ;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
    this.weekStarGiftIcon = weekStarGiftIcon;
  }

  /**
   * The subclass implementation only stores the reference.
   */
  public abstract void setMLiveUserInfoViewModel(@Nullable LiveRoomViewModel mLiveUserInfoViewModel);

  @Nullable
  public LiveRoomViewModel getMLiveUserInfoViewModel() {
    return mMLiveUserInfoViewModel;
  }

  @NonNull
  public static LiveCuUserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component; root also supplies
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCuUserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; the typed result depends on this layout id
    // being mapped to this binding class.
    return ViewDataBinding.<LiveCuUserInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.live_cu_user_info_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCuUserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCuUserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveCuUserInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.live_cu_user_info_dialog_layout, null, false, component);
  }

  public static LiveCuUserInfoDialogLayoutBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout; the default component is passed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCuUserInfoDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the ViewDataBinding helper with this layout id; the cast assumes the helper returns
    // this layout's binding.
    return (LiveCuUserInfoDialogLayoutBinding)bind(component, view, R.layout.live_cu_user_info_dialog_layout);
  }
}
