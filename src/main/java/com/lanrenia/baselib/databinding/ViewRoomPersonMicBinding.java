/*
 * Wraps an inflated room mic layout and exposes each of its 34 required child views, plus the
 * root, as typed final fields, so callers need no id lookups. Both inflate methods build the view
 * tree from R.layout.view_room_person_mic and pass its root to bind. bind looks up every required
 * id in a fixed order and builds the object only when all of them are found. If any view is
 * absent, no binding is returned and the first missing id is reported in the exception message.
 * The binding keeps no state beyond these view references, which never change after construction.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lanrenia.baselib.widget.mic.AudioRoomPersonMicItemView;
import com.lanrenia.baselib.widget.mic.AudioRoomPersonOtherMicItemView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

/**
 * Immutable holder of view references; an instance exists only when every listed child view was
 * found under the root, so no field is ever null.
 */
public final class ViewRoomPersonMicBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same View object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flMic;

  @NonNull
  public final AppCompatImageView imgHeadBgLine;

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
   * Bound from R.id.iv_nobility, not from R.id.ivNobility.
   */
  @NonNull
  public final AppCompatImageView ivNobility;

  /**
   * Bound from R.id.ivNobility; the suffix 1 separates it from ivNobility, whose Java name comes
   * from R.id.iv_nobility.
   */
  @NonNull
  public final AppCompatImageView ivNobility1;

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
  public final ConstraintLayout layoutTopHeard;

  @NonNull
  public final ShapeConstraintLayout liveRankLayout;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final FrameLayout llRankLayout;

  @NonNull
  public final ShapeConstraintLayout onLineLayout;

  @NonNull
  public final ShapeTextView redProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyTextView tvFollow;

  @NonNull
  public final TextView tvHeadLineTips;

  @NonNull
  public final ShapeTextView tvHeadLinesTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNobility;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final ShapeTextView tvRob;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIconArrow;

  @NonNull
  public final AppCompatImageView userWebpArrow;

  /**
   * Custom mic item view found at R.id.viewGuest; its own inner views are not bound here.
   */
  @NonNull
  public final AudioRoomPersonOtherMicItemView viewGuest;

  /**
   * Custom mic item view found at R.id.viewTop, typed as AudioRoomPersonMicItemView rather than
   * the guest view type.
   */
  @NonNull
  public final AudioRoomPersonMicItemView viewTop;

  private ViewRoomPersonMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flMic, @NonNull AppCompatImageView imgHeadBgLine,
      @NonNull AppCompatImageView imgTou, @NonNull AppCompatImageView ivFollowBg,
      @NonNull AppCompatImageView ivHeadLinesArrow, @NonNull AppCompatImageView ivHeadLinesBg,
      @NonNull AppCompatImageView ivHeadLinesTips, @NonNull AppCompatImageView ivNobility,
      @NonNull AppCompatImageView ivNobility1, @NonNull AppCompatImageView ivPriceBg,
      @NonNull AppCompatImageView ivRankL, @NonNull AppCompatImageView ivRob,
      @NonNull ConstraintLayout layoutHeadlines, @NonNull ConstraintLayout layoutHeadlinesNoData,
      @NonNull ShapeConstraintLayout layoutNobility, @NonNull ConstraintLayout layoutTopHeard,
      @NonNull ShapeConstraintLayout liveRankLayout, @NonNull FrameLayout llOnlineLayout,
      @NonNull FrameLayout llRankLayout, @NonNull ShapeConstraintLayout onLineLayout,
      @NonNull ShapeTextView redProgress, @NonNull TextView tvContent, @NonNull MyTextView tvFollow,
      @NonNull TextView tvHeadLineTips, @NonNull ShapeTextView tvHeadLinesTime,
      @NonNull TextView tvName, @NonNull TextView tvNobility, @NonNull MyTextView tvPrice,
      @NonNull ShapeTextView tvRob, @NonNull TextView tvTitle,
      @NonNull RoundedImageView userIconArrow, @NonNull AppCompatImageView userWebpArrow,
      @NonNull AudioRoomPersonOtherMicItemView viewGuest,
      @NonNull AudioRoomPersonMicItemView viewTop) {
    this.rootView = rootView;
    this.flMic = flMic;
    this.imgHeadBgLine = imgHeadBgLine;
    this.imgTou = imgTou;
    this.ivFollowBg = ivFollowBg;
    this.ivHeadLinesArrow = ivHeadLinesArrow;
    this.ivHeadLinesBg = ivHeadLinesBg;
    this.ivHeadLinesTips = ivHeadLinesTips;
    this.ivNobility = ivNobility;
    this.ivNobility1 = ivNobility1;
    this.ivPriceBg = ivPriceBg;
    this.ivRankL = ivRankL;
    this.ivRob = ivRob;
    this.layoutHeadlines = layoutHeadlines;
    this.layoutHeadlinesNoData = layoutHeadlinesNoData;
    this.layoutNobility = layoutNobility;
    this.layoutTopHeard = layoutTopHeard;
    this.liveRankLayout = liveRankLayout;
    this.llOnlineLayout = llOnlineLayout;
    this.llRankLayout = llRankLayout;
    this.onLineLayout = onLineLayout;
    this.redProgress = redProgress;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHeadLineTips = tvHeadLineTips;
    this.tvHeadLinesTime = tvHeadLinesTime;
    this.tvName = tvName;
    this.tvNobility = tvNobility;
    this.tvPrice = tvPrice;
    this.tvRob = tvRob;
    this.tvTitle = tvTitle;
    this.userIconArrow = userIconArrow;
    this.userWebpArrow = userWebpArrow;
    this.viewGuest = viewGuest;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root held since construction; callers attach or set this view as content, not the
   * individual children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the result is left detached.
   */
  @NonNull
  public static ViewRoomPersonMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewRoomPersonMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching the view yet; attaching happens only in the explicit step
    // below.
    View root = inflater.inflate(R.layout.view_room_person_mic, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only ones from inflate; the tree must contain every id
   * below and its root must be a ConstraintLayout.
   */
  @NonNull
  public static ViewRoomPersonMicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction, and falls
    // through to the error path with id still set to the id that failed.
    missingId: {
      // id is assigned before each lookup so the error path can name it; with this order, if both
      // imgTou and tvName are absent, only imgTou is reported, because the imgTou check breaks
      // first.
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

      // Resource id is layout_nobility; the field name is its camel-case form.
      id = R.id.layout_nobility;
      ShapeConstraintLayout layoutNobility = ViewBindings.findChildViewById(rootView, id);
      if (layoutNobility == null) {
        break missingId;
      }

      id = R.id.layoutTopHeard;
      ConstraintLayout layoutTopHeard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHeard == null) {
        break missingId;
      }

      // liveRankLayout and llRankLayout are separate ids and separate views, one a
      // ShapeConstraintLayout and one a FrameLayout.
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

      id = R.id.redProgress;
      ShapeTextView redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Resource id is tv_nobility, paired by name with iv_nobility rather than with
      // R.id.ivNobility.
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

      id = R.id.userWebpArrow;
      AppCompatImageView userWebpArrow = ViewBindings.findChildViewById(rootView, id);
      if (userWebpArrow == null) {
        break missingId;
      }

      id = R.id.viewGuest;
      AudioRoomPersonOtherMicItemView viewGuest = ViewBindings.findChildViewById(rootView, id);
      if (viewGuest == null) {
        break missingId;
      }

      id = R.id.viewTop;
      AudioRoomPersonMicItemView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout, even though every child was found.
      return new ViewRoomPersonMicBinding((ConstraintLayout) rootView, flMic, imgHeadBgLine, imgTou,
          ivFollowBg, ivHeadLinesArrow, ivHeadLinesBg, ivHeadLinesTips, ivNobility, ivNobility1,
          ivPriceBg, ivRankL, ivRob, layoutHeadlines, layoutHeadlinesNoData, layoutNobility,
          layoutTopHeard, liveRankLayout, llOnlineLayout, llRankLayout, onLineLayout, redProgress,
          tvContent, tvFollow, tvHeadLineTips, tvHeadLinesTime, tvName, tvNobility, tvPrice, tvRob,
          tvTitle, userIconArrow, userWebpArrow, viewGuest, viewTop);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null result, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
