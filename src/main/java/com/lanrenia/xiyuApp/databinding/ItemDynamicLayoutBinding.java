/*
 * Wraps the item_dynamic_layout view tree and exposes 28 typed child views as public final fields
 * alongside the root. Both inflate overloads inflate the layout without attaching, optionally add
 * it to the parent, and pass the root to bind. bind looks up every child by id in a fixed order
 * and stops at the first one not found, throwing a NullPointerException with that id's resource
 * name. Only when all 28 are present does it call the private constructor, so an instance never
 * has a null field and its root is a ConstraintLayout.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanrenia.baselib.widget.MoreTextView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemDynamicLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is filled from the view with the matching id, except viewLine, which is found under
   * view_line.
   */
  @NonNull
  public final AppCompatImageView CommentBtn;

  @NonNull
  public final ShapeConstraintLayout commentLayout;

  @NonNull
  public final FlowLayout flPicLayout;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  @NonNull
  public final AppCompatImageView ivPing;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ShapeConstraintLayout layoutFollow;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final AppCompatImageView likeBtn;

  @NonNull
  public final LinearLayoutCompat llCommentLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final MyTextView tvFollow;

  @NonNull
  public final MyTextView tvFollowClear;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MoreTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * Typed as plain View, so any view class under view_line is accepted, whereas every other field
   * requires its specific class.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private ItemDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView CommentBtn, @NonNull ShapeConstraintLayout commentLayout,
      @NonNull FlowLayout flPicLayout, @NonNull ImageView imgSex,
      @NonNull AppCompatImageView ivCaiFu, @NonNull AppCompatImageView ivPing,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout layoutComment,
      @NonNull ShapeConstraintLayout layoutFollow, @NonNull ShapeConstraintLayout layoutInput,
      @NonNull ConstraintLayout layoutLike, @NonNull LinearLayout layoutSex,
      @NonNull AppCompatImageView likeBtn, @NonNull LinearLayoutCompat llCommentLayout,
      @NonNull TextView tvAge, @NonNull TextView tvCommentNum, @NonNull MyTextView tvFollow,
      @NonNull MyTextView tvFollowClear, @NonNull TextView tvIPAddress, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTime, @NonNull MoreTextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoLength, @NonNull RoundedImageView userHead,
      @NonNull AppCompatImageView userIcon, @NonNull View viewLine,
      @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.CommentBtn = CommentBtn;
    this.commentLayout = commentLayout;
    this.flPicLayout = flPicLayout;
    this.imgSex = imgSex;
    this.ivCaiFu = ivCaiFu;
    this.ivPing = ivPing;
    this.ivPlay = ivPlay;
    this.layoutComment = layoutComment;
    this.layoutFollow = layoutFollow;
    this.layoutInput = layoutInput;
    this.layoutLike = layoutLike;
    this.layoutSex = layoutSex;
    this.likeBtn = likeBtn;
    this.llCommentLayout = llCommentLayout;
    this.tvAge = tvAge;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvFollowClear = tvFollowClear;
    this.tvIPAddress = tvIPAddress;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoLength = tvVideoLength;
    this.userHead = userHead;
    this.userIcon = userIcon;
    this.viewLine = viewLine;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. Adding it to a container is the caller's job unless
    // inflate was told to attach.
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot resolve the root's layout params against a
    // container, so those from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root instead of the
    // parent. The parent argument only supplies matching layout params.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    // The manual addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The check order decides which id is reported: with CommentBtn and voiceLayout both absent,
      // the exception names CommentBtn.
      id = R.id.CommentBtn;
      AppCompatImageView CommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (CommentBtn == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      ShapeConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.flPicLayout;
      // The lookup's return type is taken from the variable. A view of another class under this id
      // therefore throws ClassCastException here instead of reaching the null check.
      FlowLayout flPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPicLayout == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ivCaiFu;
      AppCompatImageView ivCaiFu = ViewBindings.findChildViewById(rootView, id);
      if (ivCaiFu == null) {
        break missingId;
      }

      id = R.id.ivPing;
      AppCompatImageView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      ShapeConstraintLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ShapeConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      AppCompatImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llCommentLayout;
      LinearLayoutCompat llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // tvFollow and tvFollowClear are separate ids and each must be present on its own.
      id = R.id.tvFollow;
      MyTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowClear;
      MyTextView tvFollowClear = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowClear == null) {
        break missingId;
      }

      id = R.id.tvIPAddress;
      TextView tvIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIPAddress == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The view under this id must be a MoreTextView, not merely a TextView, for this assignment
      // to succeed.
      id = R.id.tvTitle;
      MoreTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The id here is view_line rather than viewLine, so a missing view is reported in the
      // message under the name view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ShapeConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new ItemDynamicLayoutBinding((ConstraintLayout) rootView, CommentBtn, commentLayout,
          flPicLayout, imgSex, ivCaiFu, ivPing, ivPlay, layoutComment, layoutFollow, layoutInput,
          layoutLike, layoutSex, likeBtn, llCommentLayout, tvAge, tvCommentNum, tvFollow,
          tvFollowClear, tvIPAddress, tvLikeNum, tvTime, tvTitle, tvUserName, tvVideoLength,
          userHead, userIcon, viewLine, voiceLayout);
    }
    // getResourceName turns the saved int id into a package:type/entry name. When tvTime is the
    // first absent view, the message therefore ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
