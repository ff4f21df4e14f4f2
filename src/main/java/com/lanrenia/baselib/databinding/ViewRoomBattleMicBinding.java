/*
 * Gives typed, non-null references to the child views of the view_room_battle_mic layout, so
 * callers reach them as fields instead of searching the view tree each time. Control runs from
 * either inflate overload, which builds the view tree and may add it to a parent, into bind. bind
 * looks up each required id under the root in a fixed order and constructs the object only when
 * all of them are found. The first id that cannot be found stops bind with a NullPointerException
 * naming that resource, so a layout edit that drops or renames a view fails at bind time. Every
 * reference is set once in the private constructor and never reassigned.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.RoundSlashStripeView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot. Instances come only from inflate or
 * bind, since the constructor is private.
 */
public final class ViewRoomBattleMicBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and holds the child that bind found under the id it looked up
   * for that field. The reference cannot change, though callers can still change the view it
   * points to.
   */
  @NonNull
  public final AppCompatImageView imgHeadBgLine;

  @NonNull
  public final AppCompatImageView imgTou;

  @NonNull
  public final AppCompatImageView ivBattleBg;

  @NonNull
  public final AppCompatImageView ivBattleTime;

  @NonNull
  public final AppCompatImageView ivBattleVoice;

  @NonNull
  public final AppCompatImageView ivFollowBg;

  @NonNull
  public final AppCompatImageView ivHeadLinesArrow;

  @NonNull
  public final AppCompatImageView ivHeadLinesBg;

  @NonNull
  public final AppCompatImageView ivHeadLinesTips;

  @NonNull
  public final AppCompatImageView ivLeftBattle;

  @NonNull
  public final AppCompatImageView ivLeftBattleResult;

  /**
   * Typed as RoundSlashStripeView rather than an image view, despite the iv prefix, so only that
   * widget's own API applies. The same holds for ivRightProgress.
   */
  @NonNull
  public final RoundSlashStripeView ivLeftProgress;

  /**
   * Bound from the id iv_nobility, while ivNobility1 below is bound from the separate id
   * ivNobility. The two names differ only by that suffix, so check which id a change concerns
   * before editing either.
   */
  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final AppCompatImageView ivNobility1;

  @NonNull
  public final AppCompatImageView ivPriceBg;

  @NonNull
  public final AppCompatImageView ivRankL;

  @NonNull
  public final AppCompatImageView ivRightBattle;

  @NonNull
  public final AppCompatImageView ivRightBattleResult;

  @NonNull
  public final RoundSlashStripeView ivRightProgress;

  @NonNull
  public final AppCompatImageView ivRob;

  @NonNull
  public final ShapeConstraintLayout layoutBattleSetting;

  @NonNull
  public final ConstraintLayout layoutHeadlines;

  @NonNull
  public final ConstraintLayout layoutHeadlinesNoData;

  @NonNull
  public final ConstraintLayout layoutMai;

  @NonNull
  public final ShapeConstraintLayout layoutNobility;

  @NonNull
  public final ShapeConstraintLayout layoutRanking;

  @NonNull
  public final ConstraintLayout layoutTopHeard;

  @NonNull
  public final LinearLayout leftFirstLineContainer;

  @NonNull
  public final LinearLayout leftSecondLineContainer;

  @NonNull
  public final LinearLayout leftThirdlyLineContainer;

  @NonNull
  public final ShapeConstraintLayout liveRankLayout;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final FrameLayout llRankLayout;

  @NonNull
  public final ShapeConstraintLayout onLineLayout;

  @NonNull
  public final AppCompatImageView pkPro;

  @NonNull
  public final LinearLayout rankLeftContainer;

  @NonNull
  public final LinearLayout rankRightContainer;

  @NonNull
  public final LinearLayout rightFirstLineContainer;

  @NonNull
  public final LinearLayout rightSecondLineContainer;

  @NonNull
  public final LinearLayout rightThirdlyLineContainer;

  @NonNull
  public final AppCompatImageView rivImg;

  @NonNull
  public final MyTextView tvBattleSetting;

  @NonNull
  public final TextView tvBattleState;

  @NonNull
  public final TextView tvBattleTime;

  @NonNull
  public final TextView tvBattleVoiceState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyTextView tvFollow;

  @NonNull
  public final TextView tvHeadLineTips;

  @NonNull
  public final ShapeTextView tvHeadLinesTime;

  @NonNull
  public final MyTextView tvLeftPro;

  @NonNull
  public final TextView tvLeftRank;

  @NonNull
  public final TextView tvLiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNobility;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final MyTextView tvRightPro;

  @NonNull
  public final TextView tvRightRank;

  @NonNull
  public final ShapeTextView tvRob;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only field typed as RoundedImageView, a class from a third-party widget library rather
   * than from the platform or this module's widget package.
   */
  @NonNull
  public final RoundedImageView userIconArrow;

  @NonNull
  public final AppCompatImageView userWebpArrow;

  /**
   * Held as a plain View, so any call specific to a subtype needs an explicit cast by the caller.
   */
  @NonNull
  public final View videoLine;

  /**
   * Despite its name, this is a ShapeTextView bound from the id view. videoLine is the field of
   * plain View type.
   */
  @NonNull
  public final ShapeTextView view;

  /**
   * Only bind calls this, passing the root and then sixty-five child views in the same order as
   * these parameters. Many parameters share a type, so swapping two of the same type still
   * compiles but binds each field to the wrong view. Keep this list, the field list and the call
   * in bind aligned.
   */
  private ViewRoomBattleMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHeadBgLine, @NonNull AppCompatImageView imgTou,
      @NonNull AppCompatImageView ivBattleBg, @NonNull AppCompatImageView ivBattleTime,
      @NonNull AppCompatImageView ivBattleVoice, @NonNull AppCompatImageView ivFollowBg,
      @NonNull AppCompatImageView ivHeadLinesArrow, @NonNull AppCompatImageView ivHeadLinesBg,
      @NonNull AppCompatImageView ivHeadLinesTips, @NonNull AppCompatImageView ivLeftBattle,
      @NonNull AppCompatImageView ivLeftBattleResult,
      @NonNull RoundSlashStripeView ivLeftProgress, @NonNull AppCompatImageView ivNobility,
      @NonNull AppCompatImageView ivNobility1, @NonNull AppCompatImageView ivPriceBg,
      @NonNull AppCompatImageView ivRankL, @NonNull AppCompatImageView ivRightBattle,
      @NonNull AppCompatImageView ivRightBattleResult,
      @NonNull RoundSlashStripeView ivRightProgress, @NonNull AppCompatImageView ivRob,
      @NonNull ShapeConstraintLayout layoutBattleSetting,
      @NonNull ConstraintLayout layoutHeadlines,
      @NonNull ConstraintLayout layoutHeadlinesNoData, @NonNull ConstraintLayout layoutMai,
      @NonNull ShapeConstraintLayout layoutNobility,
      @NonNull ShapeConstraintLayout layoutRanking, @NonNull ConstraintLayout layoutTopHeard,
      @NonNull LinearLayout leftFirstLineContainer,
      @NonNull LinearLayout leftSecondLineContainer,
      @NonNull LinearLayout leftThirdlyLineContainer,
      @NonNull ShapeConstraintLayout liveRankLayout, @NonNull FrameLayout llOnlineLayout,
      @NonNull FrameLayout llRankLayout, @NonNull ShapeConstraintLayout onLineLayout,
      @NonNull AppCompatImageView pkPro, @NonNull LinearLayout rankLeftContainer,
      @NonNull LinearLayout rankRightContainer,
      @NonNull LinearLayout rightFirstLineContainer,
      @NonNull LinearLayout rightSecondLineContainer,
      @NonNull LinearLayout rightThirdlyLineContainer, @NonNull AppCompatImageView rivImg,
      @NonNull MyTextView tvBattleSetting, @NonNull TextView tvBattleState,
      @NonNull TextView tvBattleTime, @NonNull TextView tvBattleVoiceState,
      @NonNull TextView tvContent, @NonNull MyTextView tvFollow,
      @NonNull TextView tvHeadLineTips, @NonNull ShapeTextView tvHeadLinesTime,
      @NonNull MyTextView tvLeftPro, @NonNull TextView tvLeftRank, @NonNull TextView tvLiftName,
      @NonNull TextView tvName, @NonNull TextView tvNobility, @NonNull MyTextView tvPrice,
      @NonNull TextView tvRankNum, @NonNull TextView tvRightName, @NonNull MyTextView tvRightPro,
      @NonNull TextView tvRightRank, @NonNull ShapeTextView tvRob, @NonNull TextView tvTitle,
      @NonNull RoundedImageView userIconArrow, @NonNull AppCompatImageView userWebpArrow,
      @NonNull View videoLine, @NonNull ShapeTextView view) {
    // Plain field assignments with no checks. Non-nullness is ensured by bind before it calls
    // here; the annotations are not enforced at run time.
    this.rootView = rootView;
    this.imgHeadBgLine = imgHeadBgLine;
    this.imgTou = imgTou;
    this.ivBattleBg = ivBattleBg;
    this.ivBattleTime = ivBattleTime;
    this.ivBattleVoice = ivBattleVoice;
    this.ivFollowBg = ivFollowBg;
    this.ivHeadLinesArrow = ivHeadLinesArrow;
    this.ivHeadLinesBg = ivHeadLinesBg;
    this.ivHeadLinesTips = ivHeadLinesTips;
    this.ivLeftBattle = ivLeftBattle;
    this.ivLeftBattleResult = ivLeftBattleResult;
    this.ivLeftProgress = ivLeftProgress;
    this.ivNobility = ivNobility;
    this.ivNobility1 = ivNobility1;
    this.ivPriceBg = ivPriceBg;
    this.ivRankL = ivRankL;
    this.ivRightBattle = ivRightBattle;
    this.ivRightBattleResult = ivRightBattleResult;
    this.ivRightProgress = ivRightProgress;
    this.ivRob = ivRob;
    this.layoutBattleSetting = layoutBattleSetting;
    this.layoutHeadlines = layoutHeadlines;
    this.layoutHeadlinesNoData = layoutHeadlinesNoData;
    this.layoutMai = layoutMai;
    this.layoutNobility = layoutNobility;
    this.layoutRanking = layoutRanking;
    this.layoutTopHeard = layoutTopHeard;
    this.leftFirstLineContainer = leftFirstLineContainer;
    this.leftSecondLineContainer = leftSecondLineContainer;
    this.leftThirdlyLineContainer = leftThirdlyLineContainer;
    this.liveRankLayout = liveRankLayout;
    this.llOnlineLayout = llOnlineLayout;
    this.llRankLayout = llRankLayout;
    this.onLineLayout = onLineLayout;
    this.pkPro = pkPro;
    this.rankLeftContainer = rankLeftContainer;
    this.rankRightContainer = rankRightContainer;
    this.rightFirstLineContainer = rightFirstLineContainer;
    this.rightSecondLineContainer = rightSecondLineContainer;
    this.rightThirdlyLineContainer = rightThirdlyLineContainer;
    this.rivImg = rivImg;
    this.tvBattleSetting = tvBattleSetting;
    this.tvBattleState = tvBattleState;
    this.tvBattleTime = tvBattleTime;
    this.tvBattleVoiceState = tvBattleVoiceState;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHeadLineTips = tvHeadLineTips;
    this.tvHeadLinesTime = tvHeadLinesTime;
    this.tvLeftPro = tvLeftPro;
    this.tvLeftRank = tvLeftRank;
    this.tvLiftName = tvLiftName;
    this.tvName = tvName;
    this.tvNobility = tvNobility;
    this.tvPrice = tvPrice;
    this.tvRankNum = tvRankNum;
    this.tvRightName = tvRightName;
    this.tvRightPro = tvRightPro;
    this.tvRightRank = tvRightRank;
    this.tvRob = tvRob;
    this.tvTitle = tvTitle;
    this.userIconArrow = userIconArrow;
    this.userWebpArrow = userWebpArrow;
    this.videoLine = videoLine;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout. Every bound field lies
    // beneath it, so this is the view to place in a window or container.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent the inflater builds no
   * layout params from the root's layout_width and layout_height; a container that later adds the
   * view without params supplies its own defaults.
   */
  @NonNull
  public static ViewRoomBattleMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the addView
    // branch is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards. Inflating with attach set
   * to true would return the parent instead of the layout root, and bind needs the root.
   */
  @NonNull
  public static ViewRoomBattleMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, even without attaching, lets the inflater create layout params of
    // the parent's type from the root's layout attributes.
    View root = inflater.inflate(R.layout.view_room_battle_mic, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id is reported with the view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout, whether it came from inflate or was
   * inflated elsewhere. Each lookup uses ViewBindings.findChildViewById, which searches below the
   * root and does not match the root itself. That method is generic, so the cast to each local's
   * type happens at the assignment. A view with the right id but an incompatible class therefore
   * throws ClassCastException there, not the missing-id error.
   */
  @NonNull
  public static ViewRoomBattleMicBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id to report it.
    int id;
    // The labeled block lets each failed lookup jump to the error code after it with a single
    // break, while the success path returns from inside. The code after the block therefore runs
    // only on failure. id is reassigned before every lookup, so at a break it holds exactly the id
    // that was not found.
    missingId: {
      // Lookups follow the field order, and only the first missing id is reported, so fixing one
      // layout error can surface the next. Example: if imgHeadBgLine is present but imgTou is
      // absent, the second lookup breaks with id equal to R.id.imgTou. The message names imgTou,
      // whatever else is missing further down the list.
      id = R.id.imgHeadBgLine;
      AppCompatImageView imgHeadBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBgLine == null) {
        break missingId;
      }

      id = R.id.imgTou;
      AppCompatImageView imgTou = ViewBindings.findChildViewById(rootView, id);
      if (imgTou == null) {
        break missingId;
      }

      id = R.id.ivBattleBg;
      AppCompatImageView ivBattleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleBg == null) {
        break missingId;
      }

      id = R.id.ivBattleTime;
      AppCompatImageView ivBattleTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleTime == null) {
        break missingId;
      }

      id = R.id.ivBattleVoice;
      AppCompatImageView ivBattleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleVoice == null) {
        break missingId;
      }

      id = R.id.ivFollowBg;
      AppCompatImageView ivFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowBg == null) {
        break missingId;
      }

      id = R.id.ivHeadLinesArrow;
      AppCompatImageView ivHeadLinesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLinesArrow == null) {
        break missingId;
      }

      id = R.id.ivHeadLinesBg;
      AppCompatImageView ivHeadLinesBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLinesBg == null) {
        break missingId;
      }

      id = R.id.ivHeadLinesTips;
      AppCompatImageView ivHeadLinesTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLinesTips == null) {
        break missingId;
      }

      id = R.id.ivLeftBattle;
      AppCompatImageView ivLeftBattle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBattle == null) {
        break missingId;
      }

      id = R.id.ivLeftBattleResult;
      AppCompatImageView ivLeftBattleResult = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBattleResult == null) {
        break missingId;
      }

      // The expected class here is RoundSlashStripeView. A plain image view at this id would fail
      // with ClassCastException, not with the missing-id message.
      id = R.id.ivLeftProgress;
      RoundSlashStripeView ivLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftProgress == null) {
        break missingId;
      }

      // The snake_case id iv_nobility feeds ivNobility, and the next lookup's camelCase id
      // ivNobility feeds ivNobility1. Both must exist in the layout.
      id = R.id.iv_nobility;
      AppCompatImageView ivNobility = ViewBindings.findChildViewById(rootView, id);
      if (ivNobility == null) {
        break missingId;
      }

      id = R.id.ivNobility;
      AppCompatImageView ivNobility1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNobility1 == null) {
        break missingId;
      }

      id = R.id.ivPriceBg;
      AppCompatImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.ivRankL;
      AppCompatImageView ivRankL = ViewBindings.findChildViewById(rootView, id);
      if (ivRankL == null) {
        break missingId;
      }

      id = R.id.ivRightBattle;
      AppCompatImageView ivRightBattle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBattle == null) {
        break missingId;
      }

      id = R.id.ivRightBattleResult;
      AppCompatImageView ivRightBattleResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBattleResult == null) {
        break missingId;
      }

      id = R.id.ivRightProgress;
      RoundSlashStripeView ivRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivRightProgress == null) {
        break missingId;
      }

      id = R.id.ivRob;
      AppCompatImageView ivRob = ViewBindings.findChildViewById(rootView, id);
      if (ivRob == null) {
        break missingId;
      }

      id = R.id.layoutBattleSetting;
      ShapeConstraintLayout layoutBattleSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattleSetting == null) {
        break missingId;
      }

      id = R.id.layoutHeadlines;
      ConstraintLayout layoutHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadlines == null) {
        break missingId;
      }

      id = R.id.layoutHeadlinesNoData;
      ConstraintLayout layoutHeadlinesNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadlinesNoData == null) {
        break missingId;
      }

      id = R.id.layoutMai;
      ConstraintLayout layoutMai = ViewBindings.findChildViewById(rootView, id);
      if (layoutMai == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase, while field names are camelCase either
      // way. Search the layout by the id used here, not by the field name.
      id = R.id.layout_nobility;
      ShapeConstraintLayout layoutNobility = ViewBindings.findChildViewById(rootView, id);
      if (layoutNobility == null) {
        break missingId;
      }

      id = R.id.layoutRanking;
      ShapeConstraintLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }

      id = R.id.layoutTopHeard;
      ConstraintLayout layoutTopHeard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHeard == null) {
        break missingId;
      }

      id = R.id.left_first_line_container;
      LinearLayout leftFirstLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftFirstLineContainer == null) {
        break missingId;
      }

      id = R.id.left_second_line_container;
      LinearLayout leftSecondLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondLineContainer == null) {
        break missingId;
      }

      id = R.id.left_thirdly_line_container;
      LinearLayout leftThirdlyLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftThirdlyLineContainer == null) {
        break missingId;
      }

      id = R.id.liveRankLayout;
      ShapeConstraintLayout liveRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRankLayout == null) {
        break missingId;
      }

      id = R.id.llOnlineLayout;
      FrameLayout llOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineLayout == null) {
        break missingId;
      }

      id = R.id.llRankLayout;
      FrameLayout llRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRankLayout == null) {
        break missingId;
      }

      id = R.id.onLineLayout;
      ShapeConstraintLayout onLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLineLayout == null) {
        break missingId;
      }

      id = R.id.pkPro;
      AppCompatImageView pkPro = ViewBindings.findChildViewById(rootView, id);
      if (pkPro == null) {
        break missingId;
      }

      id = R.id.rank_left_container;
      LinearLayout rankLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankLeftContainer == null) {
        break missingId;
      }

      id = R.id.rank_right_container;
      LinearLayout rankRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankRightContainer == null) {
        break missingId;
      }

      id = R.id.right_first_line_container;
      LinearLayout rightFirstLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightFirstLineContainer == null) {
        break missingId;
      }

      id = R.id.right_second_line_container;
      LinearLayout rightSecondLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondLineContainer == null) {
        break missingId;
      }

      id = R.id.right_thirdly_line_container;
      LinearLayout rightThirdlyLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightThirdlyLineContainer == null) {
        break missingId;
      }

      id = R.id.rivImg;
      AppCompatImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tvBattleSetting;
      MyTextView tvBattleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleSetting == null) {
        break missingId;
      }

      id = R.id.tvBattleState;
      TextView tvBattleState = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleState == null) {
        break missingId;
      }

      id = R.id.tvBattleTime;
      TextView tvBattleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleTime == null) {
        break missingId;
      }

      id = R.id.tvBattleVoiceState;
      TextView tvBattleVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleVoiceState == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      MyTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvHeadLineTips;
      TextView tvHeadLineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLineTips == null) {
        break missingId;
      }

      id = R.id.tvHeadLinesTime;
      ShapeTextView tvHeadLinesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLinesTime == null) {
        break missingId;
      }

      id = R.id.tvLeftPro;
      MyTextView tvLeftPro = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPro == null) {
        break missingId;
      }

      id = R.id.tvLeftRank;
      TextView tvLeftRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRank == null) {
        break missingId;
      }

      id = R.id.tvLiftName;
      TextView tvLiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Bound from tv_nobility, matching the snake_case pair iv_nobility and layout_nobility
      // rather than the camelCase ivNobility.
      id = R.id.tv_nobility;
      TextView tvNobility = ViewBindings.findChildViewById(rootView, id);
      if (tvNobility == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvRightPro;
      MyTextView tvRightPro = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPro == null) {
        break missingId;
      }

      id = R.id.tvRightRank;
      TextView tvRightRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRank == null) {
        break missingId;
      }

      id = R.id.tvRob;
      ShapeTextView tvRob = ViewBindings.findChildViewById(rootView, id);
      if (tvRob == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Must be a RoundedImageView, while userWebpArrow, the next lookup, accepts any
      // AppCompatImageView.
      id = R.id.userIconArrow;
      RoundedImageView userIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (userIconArrow == null) {
        break missingId;
      }

      id = R.id.userWebpArrow;
      AppCompatImageView userWebpArrow = ViewBindings.findChildViewById(rootView, id);
      if (userWebpArrow == null) {
        break missingId;
      }

      // Typed as View, so any view class at video_line satisfies this lookup; only its absence can
      // make it fail.
      id = R.id.video_line;
      View videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all sixty-five ids were found with
      // compatible classes.
      id = R.id.view;
      ShapeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A ViewGroup root of
      // another class that holds all the ids therefore fails with ClassCastException at this
      // point, not with a missing id.
      return new ViewRoomBattleMicBinding((ConstraintLayout) rootView, imgHeadBgLine, imgTou,
          ivBattleBg, ivBattleTime, ivBattleVoice, ivFollowBg, ivHeadLinesArrow, ivHeadLinesBg,
          ivHeadLinesTips, ivLeftBattle, ivLeftBattleResult, ivLeftProgress, ivNobility,
          ivNobility1, ivPriceBg, ivRankL, ivRightBattle, ivRightBattleResult, ivRightProgress,
          ivRob, layoutBattleSetting, layoutHeadlines, layoutHeadlinesNoData, layoutMai,
          layoutNobility, layoutRanking, layoutTopHeard, leftFirstLineContainer,
          leftSecondLineContainer, leftThirdlyLineContainer, liveRankLayout, llOnlineLayout,
          llRankLayout, onLineLayout, pkPro, rankLeftContainer, rankRightContainer,
          rightFirstLineContainer, rightSecondLineContainer, rightThirdlyLineContainer, rivImg,
          tvBattleSetting, tvBattleState, tvBattleTime, tvBattleVoiceState, tvContent, tvFollow,
          tvHeadLineTips, tvHeadLinesTime, tvLeftPro, tvLeftRank, tvLiftName, tvName, tvNobility,
          tvPrice, tvRankNum, tvRightName, tvRightPro, tvRightRank, tvRob, tvTitle, userIconArrow,
          userWebpArrow, videoLine, view);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/entry, so the message shows a readable entry such as imgTou instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that guards bind must catch that type. No binding
    // object is returned or partly built when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
