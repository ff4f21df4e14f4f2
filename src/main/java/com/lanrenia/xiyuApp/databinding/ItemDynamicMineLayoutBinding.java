/*
 * Holds typed references to every identified view in the item_dynamic_mine_layout resource, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind resolves the sixteen child ids in a fixed order and hands them to the private
 * constructor. It fails on the first id it cannot find, so a returned binding has every field set.
 * The root must be a ConstraintLayout, since bind casts it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MoreTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemDynamicMineLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns this same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView CommentBtn;

  @NonNull
  public final FlowLayout flPicLayout;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatImageView likeBtn;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final MoreTextView tvTitle;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and does no lookups of its own.
   */
  private ItemDynamicMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView CommentBtn, @NonNull FlowLayout flPicLayout,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout layoutComment,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutLike,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatImageView likeBtn,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDay, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMon, @NonNull MoreTextView tvTitle, @NonNull TextView tvVideoLength,
      @NonNull View viewLine, @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.CommentBtn = CommentBtn;
    this.flPicLayout = flPicLayout;
    this.ivPlay = ivPlay;
    this.layoutComment = layoutComment;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.layoutRoot = layoutRoot;
    this.likeBtn = likeBtn;
    this.tvCommentNum = tvCommentNum;
    this.tvDay = tvDay;
    this.tvLikeNum = tvLikeNum;
    this.tvMon = tvMon;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
    this.viewLine = viewLine;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. The parent
    // still supplies layout params during inflation, but the view returned is the layout's own
    // root and not the parent. bind needs that root both to search its children and to cast it.
    View root = inflater.inflate(R.layout.item_dynamic_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMineLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding exactly the id that failed. For example, if tvDay is absent, the first
    // nine lookups succeed, id equals R.id.tvDay, the later ids are never searched, and the error
    // names that resource.
    missingId: {
      id = R.id.CommentBtn;
      AppCompatImageView CommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (CommentBtn == null) {
        break missingId;
      }

      id = R.id.flPicLayout;
      FlowLayout flPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPicLayout == null) {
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

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      AppCompatImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MoreTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // The field is viewLine but the resource id is view_line, so renaming either side breaks
      // this lookup.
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

      // Reached only when all sixteen lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemDynamicMineLayoutBinding((ConstraintLayout) rootView, CommentBtn, flPicLayout,
          ivPlay, layoutComment, layoutContent, layoutLike, layoutRoot, likeBtn, tvCommentNum,
          tvDay, tvLikeNum, tvMon, tvTitle, tvVideoLength, viewLine, voiceLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the exception thrown is a NullPointerException even though no dereference failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
