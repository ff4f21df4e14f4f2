/*
 * Binds the view_room_music_mic layout to typed, non-null references to its views. Either inflate
 * builds the view tree from the layout resource and hands it to bind, or a caller passes bind a
 * tree that already holds the layout. bind looks up 57 descendant views by id, one after another,
 * and passes them to the private constructor, which stores them in public final fields. The first
 * id that cannot be found ends the search, and bind throws a NullPointerException naming that id,
 * so no binding object ever exists with a view missing. The root must be a ConstraintLayout, and
 * getRoot returns it.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.mic.SoundLevelView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

/**
 * Holds one reference per looked-up view plus the root. Every field is set once in the constructor
 * and never reassigned, so an instance stays tied to the single view tree it was built from.
 */
public final class ViewRoomMusicMicBinding implements ViewBinding {
  /**
   * The view that bind received, cast there from a plain View. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field below is non-null because bind throws before it calls the constructor if any
   * lookup returns null. Nothing in this class checks them again.
   */
  @NonNull
  public final ShapeTextView blueProgress;

  /**
   * Bound from R.id.first_line_container. A field name is the camel-case form of its id, so search
   * the layout by the snake-case id when a field's name and its id differ.
   */
  @NonNull
  public final LinearLayout firstLineContainer;

  @NonNull
  public final ConstraintLayout flMic;

  @NonNull
  public final AppCompatImageView imgHeadBgLine;

  @NonNull
  public final ImageView imgSong;

  @NonNull
  public final ImageView imgStage;

  @NonNull
  public final ImageView imgStageApplying;

  @NonNull
  public final ImageView imgStageExit;

  @NonNull
  public final AppCompatImageView imgTou;

  @NonNull
  public final AppCompatImageView ivFollowBg;

  @NonNull
  public final AppCompatImageView ivHeadLinesArrow;

  @NonNull
  public final AppCompatImageView ivHeadLinesBg;

  @NonNull
  public final AppCompatImageView ivHeadLinesTips;

  /**
   * Bound from R.id.iv_nobility, not from R.id.ivNobility. See ivNobility1.
   */
  @NonNull
  public final AppCompatImageView ivNobility;

  /**
   * Holds the view with id R.id.ivNobility. R.id.iv_nobility and R.id.ivNobility both turn into
   * the same camel-case name, so this field carries a 1 suffix. Swapping the two binds the other
   * view with no error at build or run time.
   */
  @NonNull
  public final AppCompatImageView ivNobility1;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final AppCompatImageView ivPriceBg;

  @NonNull
  public final AppCompatImageView ivRankL;

  @NonNull
  public final AppCompatImageView ivRob;

  @NonNull
  public final ConstraintLayout layoutHeadlines;

  @NonNull
  public final ConstraintLayout layoutHeadlinesNoData;

  @NonNull
  public final ShapeConstraintLayout layoutNobility;

  @NonNull
  public final ShapeConstraintLayout layoutRanking;

  @NonNull
  public final ConstraintLayout layoutTopHeard;

  @NonNull
  public final ShapeConstraintLayout leftPkBg;

  @NonNull
  public final ShapeConstraintLayout liveRankLayout;

  @NonNull
  public final LinearLayout liveStageLayout;

  @NonNull
  public final MyTextView liveStageTv;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final FrameLayout llRankLayout;

  @NonNull
  public final ConstraintLayout musicLayout;

  @NonNull
  public final ShapeConstraintLayout onLineLayout;

  @NonNull
  public final LinearLayoutCompat pkIconLayout;

  @NonNull
  public final ShapeTextView redProgress;

  @NonNull
  public final ShapeConstraintLayout rightPkBg;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final AppCompatImageView rivImg;

  @NonNull
  public final LinearLayout secondLineContainer;

  @NonNull
  public final SoundLevelView soundLevelView;

  @NonNull
  public final MyTextView tvBluePro;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyTextView tvFollow;

  @NonNull
  public final TextView tvHeadLineTips;

  @NonNull
  public final ShapeTextView tvHeadLinesTime;

  @NonNull
  public final ShapeTextView tvLeftPKTime;

  @NonNull
  public final TextView tvLiveMusic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNewStageTips;

  @NonNull
  public final TextView tvNobility;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final MyTextView tvRedPro;

  @NonNull
  public final ShapeTextView tvRob;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIconArrow;

  @NonNull
  public final AppCompatImageView userWebp;

  @NonNull
  public final AppCompatImageView userWebpArrow;

  /**
   * Private, so bind is the only way in. The parameter order must match the call at the end of
   * bind exactly. Many neighbours share a type, such as runs of AppCompatImageView, TextView and
   * ShapeTextView, so a swapped pair would still compile and put the wrong view in a field.
   */
  private ViewRoomMusicMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView blueProgress, @NonNull LinearLayout firstLineContainer,
      @NonNull ConstraintLayout flMic, @NonNull AppCompatImageView imgHeadBgLine,
      @NonNull ImageView imgSong, @NonNull ImageView imgStage, @NonNull ImageView imgStageApplying,
      @NonNull ImageView imgStageExit, @NonNull AppCompatImageView imgTou,
      @NonNull AppCompatImageView ivFollowBg, @NonNull AppCompatImageView ivHeadLinesArrow,
      @NonNull AppCompatImageView ivHeadLinesBg, @NonNull AppCompatImageView ivHeadLinesTips,
      @NonNull AppCompatImageView ivNobility, @NonNull AppCompatImageView ivNobility1,
      @NonNull ImageView ivPk, @NonNull AppCompatImageView ivPriceBg,
      @NonNull AppCompatImageView ivRankL, @NonNull AppCompatImageView ivRob,
      @NonNull ConstraintLayout layoutHeadlines, @NonNull ConstraintLayout layoutHeadlinesNoData,
      @NonNull ShapeConstraintLayout layoutNobility, @NonNull ShapeConstraintLayout layoutRanking,
      @NonNull ConstraintLayout layoutTopHeard, @NonNull ShapeConstraintLayout leftPkBg,
      @NonNull ShapeConstraintLayout liveRankLayout, @NonNull LinearLayout liveStageLayout,
      @NonNull MyTextView liveStageTv, @NonNull FrameLayout llOnlineLayout,
      @NonNull FrameLayout llRankLayout, @NonNull ConstraintLayout musicLayout,
      @NonNull ShapeConstraintLayout onLineLayout, @NonNull LinearLayoutCompat pkIconLayout,
      @NonNull ShapeTextView redProgress, @NonNull ShapeConstraintLayout rightPkBg,
      @NonNull RoundedImageView rivAvatar, @NonNull AppCompatImageView rivImg,
      @NonNull LinearLayout secondLineContainer, @NonNull SoundLevelView soundLevelView,
      @NonNull MyTextView tvBluePro, @NonNull TextView tvContent, @NonNull MyTextView tvFollow,
      @NonNull TextView tvHeadLineTips, @NonNull ShapeTextView tvHeadLinesTime,
      @NonNull ShapeTextView tvLeftPKTime, @NonNull TextView tvLiveMusic, @NonNull TextView tvName,
      @NonNull ShapeTextView tvNewStageTips, @NonNull TextView tvNobility,
      @NonNull MyTextView tvPrice, @NonNull TextView tvRankNum, @NonNull MyTextView tvRedPro,
      @NonNull ShapeTextView tvRob, @NonNull TextView tvTitle,
      @NonNull RoundedImageView userIconArrow, @NonNull AppCompatImageView userWebp,
      @NonNull AppCompatImageView userWebpArrow) {
    // The assignments are plain and unchecked. The non-null guarantee on every field rests
    // entirely on the null checks in bind.
    this.rootView = rootView;
    this.blueProgress = blueProgress;
    this.firstLineContainer = firstLineContainer;
    this.flMic = flMic;
    this.imgHeadBgLine = imgHeadBgLine;
    this.imgSong = imgSong;
    this.imgStage = imgStage;
    this.imgStageApplying = imgStageApplying;
    this.imgStageExit = imgStageExit;
    this.imgTou = imgTou;
    this.ivFollowBg = ivFollowBg;
    this.ivHeadLinesArrow = ivHeadLinesArrow;
    this.ivHeadLinesBg = ivHeadLinesBg;
    this.ivHeadLinesTips = ivHeadLinesTips;
    this.ivNobility = ivNobility;
    this.ivNobility1 = ivNobility1;
    this.ivPk = ivPk;
    this.ivPriceBg = ivPriceBg;
    this.ivRankL = ivRankL;
    this.ivRob = ivRob;
    this.layoutHeadlines = layoutHeadlines;
    this.layoutHeadlinesNoData = layoutHeadlinesNoData;
    this.layoutNobility = layoutNobility;
    this.layoutRanking = layoutRanking;
    this.layoutTopHeard = layoutTopHeard;
    this.leftPkBg = leftPkBg;
    this.liveRankLayout = liveRankLayout;
    this.liveStageLayout = liveStageLayout;
    this.liveStageTv = liveStageTv;
    this.llOnlineLayout = llOnlineLayout;
    this.llRankLayout = llRankLayout;
    this.musicLayout = musicLayout;
    this.onLineLayout = onLineLayout;
    this.pkIconLayout = pkIconLayout;
    this.redProgress = redProgress;
    this.rightPkBg = rightPkBg;
    this.rivAvatar = rivAvatar;
    this.rivImg = rivImg;
    this.secondLineContainer = secondLineContainer;
    this.soundLevelView = soundLevelView;
    this.tvBluePro = tvBluePro;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHeadLineTips = tvHeadLineTips;
    this.tvHeadLinesTime = tvHeadLinesTime;
    this.tvLeftPKTime = tvLeftPKTime;
    this.tvLiveMusic = tvLiveMusic;
    this.tvName = tvName;
    this.tvNewStageTips = tvNewStageTips;
    this.tvNobility = tvNobility;
    this.tvPrice = tvPrice;
    this.tvRankNum = tvRankNum;
    this.tvRedPro = tvRedPro;
    this.tvRob = tvRob;
    this.tvTitle = tvTitle;
    this.userIconArrow = userIconArrow;
    this.userWebp = userWebp;
    this.userWebpArrow = userWebpArrow;
  }

  /**
   * Returns the same object bind received, narrowed to ConstraintLayout. Every field above is a
   * descendant of it, because each lookup searched under this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * root's layout_* attributes, so a caller that adds the result somewhere must supply its own
   * layout params.
   */
  @NonNull
  public static ViewRoomMusicMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so that the root's layout_* attributes become layout params
   * suited to that parent. Attaching is then done by hand rather than by the inflater.
   */
  @NonNull
  public static ViewRoomMusicMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater returns
    // the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.view_room_music_mic, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so if bind then throws, the partly unusable view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree passes through the same checks as a direct call to bind, so inflate throws the
    // same exception when the layout lacks a required id.
    return bind(root);
  }

  /**
   * Accepts any view tree that already holds this layout, not only what inflate returns. Lookups
   * run in a fixed order and stop at the first failure, so when several views are absent, only the
   * earliest in this order appears in the exception.
   */
  @NonNull
  public static ViewRoomMusicMicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block has only two exits: the return at its end, or a break that skips that return and
    // lands on the throw below. A half-filled binding can never escape.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the failing view when
      // the null check breaks out. For example, if blueProgress is found but first_line_container
      // is not, id equals R.id.first_line_container when control leaves the block.
      id = R.id.blueProgress;
      // findChildViewById searches the views under rootView. Its result is cast to the declared
      // local type on assignment, so a view of another class under this id raises
      // ClassCastException instead of the missing-view exception.
      ShapeTextView blueProgress = ViewBindings.findChildViewById(rootView, id);
      if (blueProgress == null) {
        break missingId;
      }

      id = R.id.first_line_container;
      LinearLayout firstLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLineContainer == null) {
        break missingId;
      }

      id = R.id.flMic;
      ConstraintLayout flMic = ViewBindings.findChildViewById(rootView, id);
      if (flMic == null) {
        break missingId;
      }

      id = R.id.imgHeadBgLine;
      AppCompatImageView imgHeadBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBgLine == null) {
        break missingId;
      }

      id = R.id.imgSong;
      ImageView imgSong = ViewBindings.findChildViewById(rootView, id);
      if (imgSong == null) {
        break missingId;
      }

      id = R.id.imgStage;
      ImageView imgStage = ViewBindings.findChildViewById(rootView, id);
      if (imgStage == null) {
        break missingId;
      }

      id = R.id.imgStageApplying;
      ImageView imgStageApplying = ViewBindings.findChildViewById(rootView, id);
      if (imgStageApplying == null) {
        break missingId;
      }

      id = R.id.imgStageExit;
      ImageView imgStageExit = ViewBindings.findChildViewById(rootView, id);
      if (imgStageExit == null) {
        break missingId;
      }

      id = R.id.imgTou;
      AppCompatImageView imgTou = ViewBindings.findChildViewById(rootView, id);
      if (imgTou == null) {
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

      // This lookup and the next read two distinct ids. R.id.iv_nobility feeds the field
      // ivNobility, and R.id.ivNobility feeds ivNobility1.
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

      id = R.id.ivPk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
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

      id = R.id.ivRob;
      AppCompatImageView ivRob = ViewBindings.findChildViewById(rootView, id);
      if (ivRob == null) {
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

      // Another id in snake case. The layout must declare a ShapeConstraintLayout here, because
      // the typed assignment fails on a plain ConstraintLayout.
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

      id = R.id.leftPkBg;
      ShapeConstraintLayout leftPkBg = ViewBindings.findChildViewById(rootView, id);
      if (leftPkBg == null) {
        break missingId;
      }

      id = R.id.liveRankLayout;
      ShapeConstraintLayout liveRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRankLayout == null) {
        break missingId;
      }

      id = R.id.liveStageLayout;
      LinearLayout liveStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStageLayout == null) {
        break missingId;
      }

      // MyTextView is required here, while several other text lookups accept any TextView. A
      // layout change to a plain TextView would break this cast but not those.
      id = R.id.liveStageTv;
      MyTextView liveStageTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStageTv == null) {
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

      id = R.id.musicLayout;
      ConstraintLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.onLineLayout;
      ShapeConstraintLayout onLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLineLayout == null) {
        break missingId;
      }

      id = R.id.pkIconLayout;
      LinearLayoutCompat pkIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkIconLayout == null) {
        break missingId;
      }

      id = R.id.redProgress;
      ShapeTextView redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.rightPkBg;
      ShapeConstraintLayout rightPkBg = ViewBindings.findChildViewById(rootView, id);
      if (rightPkBg == null) {
        break missingId;
      }

      // The layout must declare the imported RoundedImageView class for this id. A plain ImageView
      // under riv_avatar fails the cast on assignment.
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // Despite its prefix, this lookup expects an AppCompatImageView, not a RoundedImageView like
      // riv_avatar above.
      id = R.id.rivImg;
      AppCompatImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.second_line_container;
      LinearLayout secondLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondLineContainer == null) {
        break missingId;
      }

      // The sole lookup typed as SoundLevelView. A different class declared under sound_level_view
      // fails with ClassCastException, not with the missing-view exception.
      id = R.id.sound_level_view;
      SoundLevelView soundLevelView = ViewBindings.findChildViewById(rootView, id);
      if (soundLevelView == null) {
        break missingId;
      }

      id = R.id.tvBluePro;
      MyTextView tvBluePro = ViewBindings.findChildViewById(rootView, id);
      if (tvBluePro == null) {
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

      id = R.id.tvLeftPKTime;
      ShapeTextView tvLeftPKTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPKTime == null) {
        break missingId;
      }

      id = R.id.tvLiveMusic;
      TextView tvLiveMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMusic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewStageTips;
      ShapeTextView tvNewStageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStageTips == null) {
        break missingId;
      }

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

      id = R.id.tvRedPro;
      MyTextView tvRedPro = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPro == null) {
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

      id = R.id.userIconArrow;
      RoundedImageView userIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (userIconArrow == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // The last of the 57 lookups. Passing this check means every id was found, and control
      // reaches the return.
      id = R.id.userWebpArrow;
      AppCompatImageView userWebpArrow = ViewBindings.findChildViewById(rootView, id);
      if (userWebpArrow == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type therefore passes the whole search and fails here with ClassCastException. The
      // arguments follow the constructor's parameters one for one.
      return new ViewRoomMusicMicBinding((ConstraintLayout) rootView, blueProgress,
          firstLineContainer, flMic, imgHeadBgLine, imgSong, imgStage, imgStageApplying,
          imgStageExit, imgTou, ivFollowBg, ivHeadLinesArrow, ivHeadLinesBg, ivHeadLinesTips,
          ivNobility, ivNobility1, ivPk, ivPriceBg, ivRankL, ivRob, layoutHeadlines,
          layoutHeadlinesNoData, layoutNobility, layoutRanking, layoutTopHeard, leftPkBg,
          liveRankLayout, liveStageLayout, liveStageTv, llOnlineLayout, llRankLayout, musicLayout,
          onLineLayout, pkIconLayout, redProgress, rightPkBg, rivAvatar, rivImg, secondLineContainer,
          soundLevelView, tvBluePro, tvContent, tvFollow, tvHeadLineTips, tvHeadLinesTime,
          tvLeftPKTime, tvLiveMusic, tvName, tvNewStageTips, tvNobility, tvPrice, tvRankNum,
          tvRedPro, tvRob, tvTitle, userIconArrow, userWebp, userWebpArrow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull return honest. A caller
    // that may meet an incomplete layout must catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
