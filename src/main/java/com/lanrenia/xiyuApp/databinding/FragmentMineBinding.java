/*
 * Gives typed, non-null references to every id-bearing view of the fragment_mine layout, together
 * with a slot for a MineViewModel. The static inflate and bind methods are the way in: they hand
 * the layout id to ViewDataBinding, and the library builds the concrete subclass. That subclass
 * finds each view, casts it and calls the protected constructor. The fields never change after
 * construction, so callers can keep them for the life of the binding. The model is stored by the
 * subclass setter and read back by the getter.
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

/** Binding for layout fragment_mine, as the data-binding compiler writes it. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, in the same alphabetical
   * order as the parameters. The declared type is what the subclass casts the found view to, so if
   * the layout uses a different widget class, that cast throws at inflate time.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat anchorLayout;

  @NonNull
  public final android.widget.FrameLayout assistLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout attentionLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contractLayout;

  /**
   * copyLayout and layoutTool are ShapeConstraintLayout from the base library. attentionLayout,
   * fansLayout, layoutHead, layoutLevel and visitorLayout are plain ConstraintLayout.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout copyLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fansLayout;

  /**
   * imgEarnings, imgGift and imgPurse are the base library's SelfAdaptionImageView, while imgMore
   * and userBigIcon are plain ImageView.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.SelfAdaptionImageView imgEarnings;

  @NonNull
  public final com.lanrenia.baselib.widget.SelfAdaptionImageView imgGift;

  @NonNull
  public final android.widget.ImageView imgMore;

  @NonNull
  public final com.lanrenia.baselib.widget.SelfAdaptionImageView imgPurse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNobility;

  @NonNull
  public final android.widget.FrameLayout kefuLayout;

  @NonNull
  public final android.widget.LinearLayout layoutCommon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHead;

  @NonNull
  public final android.widget.LinearLayout layoutKe;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLevel;

  /**
   * Despite its name, it is typed as a RoundedImageView, an image view rather than a container.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView layoutLevelBg;

  /**
   * layoutNobility, layoutPopularity and layoutWealth are all RelativeLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutNobility;

  @NonNull
  public final android.widget.LinearLayout layoutNum;

  @NonNull
  public final android.widget.RelativeLayout layoutPopularity;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutTool;

  @NonNull
  public final android.widget.RelativeLayout layoutWealth;

  @NonNull
  public final android.widget.FrameLayout levelLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat realLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat roomLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView settingBtn;

  @NonNull
  public final android.widget.FrameLayout teenagerLayout;

  /**
   * tvAttentionNum and tvFansNum are plain TextViews. Each is paired with a ShapeTextView of the
   * same prefix: tvAttentionReadNum and tvFansReadNum.
   */
  @NonNull
  public final android.widget.TextView tvAttentionNum;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvAttentionReadNum;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvFansReadNum;

  /**
   * tvNobility, tvPopularity and tvWealth are the base library's MyTextView. Each has a plain
   * TextView partner with the Level suffix.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.MyTextView tvNobility;

  @NonNull
  public final android.widget.TextView tvNobilityLevel;

  @NonNull
  public final com.lanrenia.baselib.widget.MyTextView tvPopularity;

  @NonNull
  public final android.widget.TextView tvPopularityLevel;

  /**
   * Another ShapeTextView, like the two ReadNum fields, so it exposes the same shape-related API
   * they do.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvRedNum;

  @NonNull
  public final android.widget.TextView tvSignTitle;

  @NonNull
  public final android.widget.TextView tvTool;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVisitorNum;

  @NonNull
  public final com.lanrenia.baselib.widget.MyTextView tvWealth;

  @NonNull
  public final android.widget.TextView tvWealthLevel;

  @NonNull
  public final android.widget.ImageView userBigIcon;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewStatusBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout visitorLayout;

  /**
   * Null until the subclass setter stores a model. Within this class only the getter reads it.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.MineViewModel mMMineViewModel;

  /**
   * Parameters are copied one to one into the fields of the same name. The subclass must pass them
   * in exactly this order, since most neighbours share a type and a swap would still compile.
   * _localFieldCount goes to ViewDataBinding to size its table of watched observables.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat anchorLayout,
      android.widget.FrameLayout assistLayout,
      androidx.constraintlayout.widget.ConstraintLayout attentionLayout,
      androidx.appcompat.widget.LinearLayoutCompat contractLayout,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout copyLayout,
      androidx.appcompat.widget.AppCompatImageView editBtn,
      androidx.constraintlayout.widget.ConstraintLayout fansLayout,
      com.lanrenia.baselib.widget.SelfAdaptionImageView imgEarnings,
      com.lanrenia.baselib.widget.SelfAdaptionImageView imgGift,
      android.widget.ImageView imgMore,
      com.lanrenia.baselib.widget.SelfAdaptionImageView imgPurse,
      androidx.appcompat.widget.AppCompatImageView ivNobility,
      android.widget.FrameLayout kefuLayout,
      android.widget.LinearLayout layoutCommon,
      androidx.constraintlayout.widget.ConstraintLayout layoutHead,
      android.widget.LinearLayout layoutKe,
      androidx.constraintlayout.widget.ConstraintLayout layoutLevel,
      com.makeramen.roundedimageview.RoundedImageView layoutLevelBg,
      android.widget.RelativeLayout layoutNobility,
      android.widget.LinearLayout layoutNum,
      android.widget.RelativeLayout layoutPopularity,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutTool,
      android.widget.RelativeLayout layoutWealth,
      android.widget.FrameLayout levelLayout,
      androidx.appcompat.widget.LinearLayoutCompat realLayout,
      androidx.appcompat.widget.LinearLayoutCompat roomLayout,
      androidx.appcompat.widget.AppCompatImageView settingBtn,
      android.widget.FrameLayout teenagerLayout,
      android.widget.TextView tvAttentionNum,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvAttentionReadNum,
      android.widget.TextView tvFansNum,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvFansReadNum,
      com.lanrenia.baselib.widget.MyTextView tvNobility,
      android.widget.TextView tvNobilityLevel,
      com.lanrenia.baselib.widget.MyTextView tvPopularity,
      android.widget.TextView tvPopularityLevel,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvRedNum,
      android.widget.TextView tvSignTitle,
      android.widget.TextView tvTool,
      android.widget.TextView tvUserName,
      android.widget.TextView tvVisitorNum,
      com.lanrenia.baselib.widget.MyTextView tvWealth,
      android.widget.TextView tvWealthLevel,
      android.widget.ImageView userBigIcon,
      android.view.View viewStatusBar,
      androidx.constraintlayout.widget.ConstraintLayout visitorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLayout = anchorLayout;
    this.assistLayout = assistLayout;
    this.attentionLayout = attentionLayout;
    this.contractLayout = contractLayout;
    this.copyLayout = copyLayout;
    this.editBtn = editBtn;
    this.fansLayout = fansLayout;
    this.imgEarnings = imgEarnings;
    this.imgGift = imgGift;
    this.imgMore = imgMore;
    this.imgPurse = imgPurse;
    this.ivNobility = ivNobility;
    this.kefuLayout = kefuLayout;
    this.layoutCommon = layoutCommon;
    this.layoutHead = layoutHead;
    this.layoutKe = layoutKe;
    this.layoutLevel = layoutLevel;
    this.layoutLevelBg = layoutLevelBg;
    this.layoutNobility = layoutNobility;
    this.layoutNum = layoutNum;
    this.layoutPopularity = layoutPopularity;
    this.layoutTool = layoutTool;
    this.layoutWealth = layoutWealth;
    this.levelLayout = levelLayout;
    this.realLayout = realLayout;
    this.roomLayout = roomLayout;
    this.settingBtn = settingBtn;
    this.teenagerLayout = teenagerLayout;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionReadNum = tvAttentionReadNum;
    this.tvFansNum = tvFansNum;
    this.tvFansReadNum = tvFansReadNum;
    this.tvNobility = tvNobility;
    this.tvNobilityLevel = tvNobilityLevel;
    this.tvPopularity = tvPopularity;
    this.tvPopularityLevel = tvPopularityLevel;
    this.tvRedNum = tvRedNum;
    this.tvSignTitle = tvSignTitle;
    this.tvTool = tvTool;
    this.tvUserName = tvUserName;
    this.tvVisitorNum = tvVisitorNum;
    this.tvWealth = tvWealth;
    this.tvWealthLevel = tvWealthLevel;
    this.userBigIcon = userBigIcon;
    this.viewStatusBar = viewStatusBar;
    this.visitorLayout = visitorLayout;
  }

  /**
   * Left abstract so the layout's subclass decides whether storing a model marks anything for
   * rebinding.
   */
  public abstract void setMMineViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MineViewModel mMineViewModel);

  /**
   * Returns the stored model without copying it, or null if none was set.
   */
  @Nullable
  public com.lanrenia.xiyuApp.mine.model.MineViewModel getMMineViewModel() {
    return mMMineViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it on unchanged, together with the fragment_mine
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent is used, so this equals inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_mine. The library result is cast to this class, so
   * the view must be that tree's root.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
