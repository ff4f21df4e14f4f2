/*
 * Binds a ConstraintLayout-rooted layout that holds a BubbleConstraintLayout and four
 * AppCompatImageView corner pieces. Callers get the view tree either from inflate, which creates
 * it and forwards its root, or by passing an existing view to bind. bind resolves the container
 * first, then the bottom-left, bottom-right, top-left and top-right images. It returns a binding
 * with all five non-null, or throws for the first id it cannot find.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.BubbleConstraintLayout;

public final class LayoutBubbleWithCornersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleConstraintLayout bubbleContainer;

  @NonNull
  public final AppCompatImageView ivBottomLeft;

  @NonNull
  public final AppCompatImageView ivBottomRight;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private LayoutBubbleWithCornersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleConstraintLayout bubbleContainer, @NonNull AppCompatImageView ivBottomLeft,
      @NonNull AppCompatImageView ivBottomRight, @NonNull AppCompatImageView ivTopLeft,
      @NonNull AppCompatImageView ivTopRight) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleWithCornersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; add it to a container
    // separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleWithCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the result as the ConstraintLayout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_bubble_with_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleWithCornersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, with iv_bottom_left present but
    // iv_bottom_right absent, the break happens at the third check and the message names
    // iv_bottom_right.
    missingId: {
      id = R.id.bubble_container;
      BubbleConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      AppCompatImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      AppCompatImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      AppCompatImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      AppCompatImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires bind to receive this layout's root, not a descendant
      // or some other container.
      return new LayoutBubbleWithCornersBinding((ConstraintLayout) rootView, bubbleContainer,
          ivBottomLeft, ivBottomRight, ivTopLeft, ivTopRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
