/*
 * Binds the view_room_mic layout to typed references. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up twenty-four child
 * views by id and passes them, with the root, to the private constructor. bind either returns a
 * binding whose public fields all hold found views or throws, naming the first id it could not
 * find. Callers that already hold an inflated tree can call bind directly; the binding only keeps
 * references and does no further work.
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

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class ViewRoomMicBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, typed as ConstraintLayout because bind casts the view it
   * receives; exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once construction finishes, because bind throws
   * before calling the constructor if any lookup fails, so callers need no null checks.
   */
  public final ShapeTextView blueProgress;

  public final LinearLayout firstLineContainer;

  public final ConstraintLayout flMic;

  public final AppCompatImageView ivNobility;

  public final ImageView ivPk;

  public final AppCompatImageView ivRankL;

  public final ShapeConstraintLayout layoutNobility;

  public final ShapeConstraintLayout layoutRanking;

  public final ConstraintLayout layoutTopHeard;

  public final ShapeConstraintLayout leftPkBg;

  public final ShapeConstraintLayout liveRankLayout;

  public final FrameLayout llOnlineLayout;

  public final FrameLayout llRankLayout;

  public final ShapeConstraintLayout onLineLayout;

  public final LinearLayoutCompat pkIconLayout;

  public final ShapeTextView redProgress;

  public final ShapeConstraintLayout rightPkBg;

  public final AppCompatImageView rivImg;

  public final LinearLayout secondLineContainer;

  public final MyTextView tvBluePro;

  public final ShapeTextView tvLeftPKTime;

  public final TextView tvNobility;

  public final TextView tvRankNum;

  public final MyTextView tvRedPro;

  /**
   * Private, so bind is the only way to create an instance; it stores each reference as passed and
   * checks nothing. Several parameters share a type (blueProgress and redProgress are both
   * ShapeTextView), so an argument swap in bind would still compile but bind the wrong view.
   */
  private ViewRoomMicBinding(ConstraintLayout rootView, ShapeTextView blueProgress,
      LinearLayout firstLineContainer, ConstraintLayout flMic, AppCompatImageView ivNobility,
      ImageView ivPk, AppCompatImageView ivRankL, ShapeConstraintLayout layoutNobility,
      ShapeConstraintLayout layoutRanking, ConstraintLayout layoutTopHeard,
      ShapeConstraintLayout leftPkBg, ShapeConstraintLayout liveRankLayout,
      FrameLayout llOnlineLayout, FrameLayout llRankLayout, ShapeConstraintLayout onLineLayout,
      LinearLayoutCompat pkIconLayout, ShapeTextView redProgress, ShapeConstraintLayout rightPkBg,
      AppCompatImageView rivImg, LinearLayout secondLineContainer, MyTextView tvBluePro,
      ShapeTextView tvLeftPKTime, TextView tvNobility, TextView tvRankNum, MyTextView tvRedPro) {
    this.rootView = rootView;
    this.blueProgress = blueProgress;
    this.firstLineContainer = firstLineContainer;
    this.flMic = flMic;
    this.ivNobility = ivNobility;
    this.ivPk = ivPk;
    this.ivRankL = ivRankL;
    this.layoutNobility = layoutNobility;
    this.layoutRanking = layoutRanking;
    this.layoutTopHeard = layoutTopHeard;
    this.leftPkBg = leftPkBg;
    this.liveRankLayout = liveRankLayout;
    this.llOnlineLayout = llOnlineLayout;
    this.llRankLayout = llRankLayout;
    this.onLineLayout = onLineLayout;
    this.pkIconLayout = pkIconLayout;
    this.redProgress = redProgress;
    this.rightPkBg = rightPkBg;
    this.rivImg = rivImg;
    this.secondLineContainer = secondLineContainer;
    this.tvBluePro = tvBluePro;
    this.tvLeftPKTime = tvLeftPKTime;
    this.tvNobility = tvNobility;
    this.tvRankNum = tvRankNum;
    this.tvRedPro = tvRedPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no parent-derived LayoutParams and the
   * root is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewRoomMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout_ attributes become LayoutParams for
   * that parent, but always with attach false. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ViewRoomMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_mic, parent, false);
    // Attaching here rather than through the inflater keeps the inflated root as the value given
    // to bind, since an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and constructs the binding only when
   * all are present. rootView must be the root of a view_room_mic tree and a ConstraintLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ViewRoomMicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Successful lookups fall through to the return inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // The lookup order decides which id is reported: if both ivPk and tvRedPro were absent, the
      // ivPk check runs first and breaks, so only ivPk is named in the exception.
      id = R.id.blueProgress;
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

      id = R.id.iv_nobility;
      AppCompatImageView ivNobility = ViewBindings.findChildViewById(rootView, id);
      if (ivNobility == null) {
        break missingId;
      }

      id = R.id.ivPk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.ivRankL;
      AppCompatImageView ivRankL = ViewBindings.findChildViewById(rootView, id);
      if (ivRankL == null) {
        break missingId;
      }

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

      id = R.id.tvBluePro;
      MyTextView tvBluePro = ViewBindings.findChildViewById(rootView, id);
      if (tvBluePro == null) {
        break missingId;
      }

      id = R.id.tvLeftPKTime;
      ShapeTextView tvLeftPKTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPKTime == null) {
        break missingId;
      }

      id = R.id.tv_nobility;
      TextView tvNobility = ViewBindings.findChildViewById(rootView, id);
      if (tvNobility == null) {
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

      // Reached only when all twenty-four lookups succeed; the cast is the only type check made on
      // rootView itself.
      return new ViewRoomMicBinding((ConstraintLayout) rootView, blueProgress, firstLineContainer,
          flMic, ivNobility, ivPk, ivRankL, layoutNobility, layoutRanking, layoutTopHeard,
          leftPkBg, liveRankLayout, llOnlineLayout, llRankLayout, onLineLayout, pkIconLayout,
          redProgress, rightPkBg, rivImg, secondLineContainer, tvBluePro, tvLeftPKTime, tvNobility,
          tvRankNum, tvRedPro);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvRankNum gives a
    // message ending in id/tvRankNum rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception reports a layout that lacks a required id; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
