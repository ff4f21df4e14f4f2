/*
 * Inflates the item_home_topic layout and holds typed references to fifteen of its child views
 * alongside its ConstraintLayout root. Both inflate overloads end in bind. bind looks each child
 * up by id in a fixed order and stops at the first one that is absent, throwing instead of
 * returning a partly filled object. The constructor is private and bind checks every lookup for
 * null, so each public field of an instance is non-null and points into the same root that getRoot
 * returns.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemHomeTopicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconHead;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final AppCompatImageView likeBtn;

  @NonNull
  public final ShapeTextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so bind is the only way to obtain an instance. The constructor stores the references
   * without checking them and relies on bind's null checks.
   */
  private ItemHomeTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iconHead,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutLike, @NonNull AppCompatImageView likeBtn,
      @NonNull ShapeTextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvIPAddress, @NonNull TextView tvLikeNum, @NonNull TextView tvTime,
      @NonNull TextView tvVideoLength, @NonNull TextView userName, @NonNull View viewLine,
      @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.ivPlay = ivPlay;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.likeBtn = likeBtn;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvIPAddress = tvIPAddress;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvVideoLength = tvVideoLength;
    this.userName = userName;
    this.viewLine = viewLine;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container to build the root's layout params from.
   * Adding getRoot() to a parent is left to the caller.
   */
  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create matching layout params. The
    // inflater never attaches the view itself; that is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_home_topic, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the
    // inflated root is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ConstraintLayout whose
   * descendants carry every required id.
   */
  @NonNull
  public static ItemHomeTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the view that was not found. For
      // example, if iconHead and ivPlay exist but layoutContent does not, id is R.id.layoutContent
      // and no later view is searched.
      id = R.id.iconHead;
      // findChildViewById searches only the descendants of rootView and casts the match to the
      // declared type. A view with this id but an unrelated class therefore throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      AppCompatImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      ShapeTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The resource id is view_line while the field is viewLine; a layout change has to keep this
      // id, not the field name.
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

      // The root cast runs only after all fifteen lookups have succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemHomeTopicBinding((ConstraintLayout) rootView, iconHead, ivPlay, layoutContent,
          layoutLike, likeBtn, tvAuthor, tvContent, tvDelete, tvIPAddress, tvLikeNum, tvTime,
          tvVideoLength, userName, viewLine, voiceLayout);
    }
    // Turns the id into a readable name for the message, such as "com.lanrenia.xiyuApp:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. When several are missing, restoring one makes the
    // next one appear in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
