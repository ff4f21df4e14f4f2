/*
 * Exposes every view with an id in the activity_user_info layout as a public final field, plus a
 * nullable UserInfoViewModel slot, on top of ViewDataBinding. The static inflate and bind methods
 * are the entry points. Each one funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_user_info, which return an instance of the concrete
 * subclass. That subclass finds the views in the inflated tree and hands them to the protected
 * constructor in one fixed argument order, so the fields are filled once and never reassigned.
 * Callers then read the fields directly, store a view model through the abstract setter and read
 * it back through the getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.SimpleToolbar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UserInfoViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Cannot be created directly: the constructor is protected and setMUserInfoViewModel is abstract.
 * The concrete subclass supplies variable storage and rebinding, and callers get instances through
 * the static factories below.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeConstraintLayout attentionBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeConstraintLayout chatBtn;

  @NonNull
  public final ShapeConstraintLayout editBtn;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ShapeConstraintLayout followLayout;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgUserPlay;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivCai;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final AppCompatImageView ivOtherSex;

  @NonNull
  public final MyTextView ivTips;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ShapeConstraintLayout jueSBtn;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayoutCompat llRecordLayout;

  @NonNull
  public final LinearLayoutCompat llUserVoiveLayout;

  @NonNull
  public final LinearLayoutCompat llVoiveLayout;

  @NonNull
  public final LottieAnimationView lodingLive;

  @NonNull
  public final LinearLayoutCompat nameSexLayout;

  @NonNull
  public final LinearLayoutCompat numLayout;

  @NonNull
  public final ConstraintLayout oneselfLayout;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final ShapeConstraintLayout publishBtn;

  @NonNull
  public final ShapeConstraintLayout shapeTopLayout;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAtttntion;

  @NonNull
  public final ShapeTextView tvCannle;

  @NonNull
  public final AppCompatImageView tvCopy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvEditVoice;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVoiceTime;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final RoundedImageView userInfoHead;

  @NonNull
  public final AppCompatImageView userInfoWebp;

  @NonNull
  public final ShapeConstraintLayout viewLayout;

  @NonNull
  public final YiXuanViewPager viewPager;

  /**
   * Starts as null and stays null until a view model is passed to the subclass setter; protected
   * so that setter can write it.
   */
  @Bindable
  protected UserInfoViewModel mMUserInfoViewModel;

  /**
   * The three leading parameters go straight to ViewDataBinding. Each later parameter is the
   * already-located view for the field of the same name. Argument position, not name, decides
   * which view lands in which field, so the subclass call must match this order exactly. Many
   * parameters share a type (TextView, ShapeConstraintLayout, AppCompatImageView), so a swapped
   * position would still compile and put the wrong view in a field.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ShapeConstraintLayout attentionBtn, Banner banner,
      ShapeConstraintLayout chatBtn, ShapeConstraintLayout editBtn, TagFlowLayout flowLayout,
      ShapeConstraintLayout followLayout, RoundedImageView imgHead, AppCompatImageView imgPlay,
      AppCompatImageView imgUserPlay, MagicIndicator indicator, AppCompatImageView ivCai,
      AppCompatImageView ivNobility, AppCompatImageView ivOtherSex, MyTextView ivTips,
      AppCompatImageView ivVip, ShapeConstraintLayout jueSBtn, ConstraintLayout layoutBottom,
      ShapeConstraintLayout layoutHouse, ConstraintLayout llInfo,
      LinearLayoutCompat llRecordLayout, LinearLayoutCompat llUserVoiveLayout,
      LinearLayoutCompat llVoiveLayout, LottieAnimationView lodingLive,
      LinearLayoutCompat nameSexLayout, LinearLayoutCompat numLayout,
      ConstraintLayout oneselfLayout, ConstraintLayout otherLayout,
      ShapeConstraintLayout publishBtn, ShapeConstraintLayout shapeTopLayout,
      SimpleToolbar toolbar, ConstraintLayout topLayout, TextView tvAge, TextView tvAtttntion,
      ShapeTextView tvCannle, AppCompatImageView tvCopy, TextView tvDay, TextView tvEditInfo,
      TextView tvEditVoice, TextView tvFansNum, TextView tvFollowNum, TextView tvHouseName,
      TextView tvIdNum, TextView tvIp, TextView tvSign, TextView tvState, TextView tvUserName,
      TextView tvUserVoiceTime, TextView tvVoiceTime, RoundedImageView userInfoHead,
      AppCompatImageView userInfoWebp, ShapeConstraintLayout viewLayout,
      YiXuanViewPager viewPager) {
    // Must come before the field assignments, as Java requires. The superclass stores the
    // component and root view and sizes its array of observed-field listeners from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.attentionBtn = attentionBtn;
    this.banner = banner;
    this.chatBtn = chatBtn;
    this.editBtn = editBtn;
    this.flowLayout = flowLayout;
    this.followLayout = followLayout;
    this.imgHead = imgHead;
    this.imgPlay = imgPlay;
    this.imgUserPlay = imgUserPlay;
    this.indicator = indicator;
    this.ivCai = ivCai;
    this.ivNobility = ivNobility;
    this.ivOtherSex = ivOtherSex;
    this.ivTips = ivTips;
    this.ivVip = ivVip;
    this.jueSBtn = jueSBtn;
    this.layoutBottom = layoutBottom;
    this.layoutHouse = layoutHouse;
    this.llInfo = llInfo;
    this.llRecordLayout = llRecordLayout;
    this.llUserVoiveLayout = llUserVoiveLayout;
    this.llVoiveLayout = llVoiveLayout;
    this.lodingLive = lodingLive;
    this.nameSexLayout = nameSexLayout;
    this.numLayout = numLayout;
    this.oneselfLayout = oneselfLayout;
    this.otherLayout = otherLayout;
    this.publishBtn = publishBtn;
    this.shapeTopLayout = shapeTopLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvAge = tvAge;
    this.tvAtttntion = tvAtttntion;
    this.tvCannle = tvCannle;
    this.tvCopy = tvCopy;
    this.tvDay = tvDay;
    this.tvEditInfo = tvEditInfo;
    this.tvEditVoice = tvEditVoice;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvHouseName = tvHouseName;
    this.tvIdNum = tvIdNum;
    this.tvIp = tvIp;
    this.tvSign = tvSign;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
    this.tvUserVoiceTime = tvUserVoiceTime;
    this.tvVoiceTime = tvVoiceTime;
    this.userInfoHead = userInfoHead;
    this.userInfoWebp = userInfoWebp;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which owns the dirty-flag bookkeeping; passing null clears the
   * stored model.
   */
  public abstract void setMUserInfoViewModel(@Nullable UserInfoViewModel mMUserInfoViewModel);

  /**
   * Returns whatever was last set, or null if nothing has been set; it never creates a model.
   */
  @Nullable
  public UserInfoViewModel getMUserInfoViewModel() {
    return mMUserInfoViewModel;
  }

  /**
   * Shortest form: no parent, not attached, with the app-wide default component from
   * DataBindingUtil. getRoot() on the result has no parent, so the caller must place it, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree. When attachToRoot is true the tree is also
   * added to root, as with LayoutInflater.inflate. With root null, attachToRoot has no effect.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload. inflateInternal inflates
   * R.layout.activity_user_info with the given component and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of inflating. The view is expected to be the root of an
   * activity_user_info tree so its children can be found.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result. The cast relies on
   * the binding returned for that layout id being of this type.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
