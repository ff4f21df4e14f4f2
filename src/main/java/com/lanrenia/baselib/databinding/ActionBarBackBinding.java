/*
 * Holds typed references to the views of the action_bar_back layout, whose root is a
 * ConstraintLayout, so callers reach the back icon, the center and right texts, the right-side
 * image and frame, and the status-bar placeholder without repeated lookups. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, then pass the root to bind. bind looks up
 * each child id in a fixed order and builds an instance only when all seven are found; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.MyTextView;

public final class ActionBarBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout flActionbarRight;

  @NonNull
  public final ImageView ibActionbarRight;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final MyTextView tvActionbarRight;

  /**
   * Typed as plain View, so whatever view class the layout uses for the placeholder is accepted.
   */
  @NonNull
  public final View viewStatusBarPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActionBarBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull FrameLayout flActionbarRight,
      @NonNull ImageView ibActionbarRight, @NonNull RelativeLayout rlActionbar,
      @NonNull MyTextView tvActionbarCenter, @NonNull MyTextView tvActionbarRight,
      @NonNull View viewStatusBarPlaceholder) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.flActionbarRight = flActionbarRight;
    this.ibActionbarRight = ibActionbarRight;
    this.rlActionbar = rlActionbar;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvActionbarRight = tvActionbarRight;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // bind needs; the parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.action_bar_back, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBackBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so when several views are missing
    // only the first in this order is reported.
    missingId: {
      id = R.id.backIcon;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fl_actionbar_right;
      FrameLayout flActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (flActionbarRight == null) {
        break missingId;
      }

      id = R.id.ib_actionbar_right;
      ImageView ibActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ibActionbarRight == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_center;
      MyTextView tvActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarCenter == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_right;
      MyTextView tvActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarRight == null) {
        break missingId;
      }

      id = R.id.view_status_bar_placeholder;
      View viewStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPlaceholder == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActionBarBackBinding((ConstraintLayout) rootView, backIcon, flActionbarRight,
          ibActionbarRight, rlActionbar, tvActionbarCenter, tvActionbarRight,
          viewStatusBarPlaceholder);
    }
    // getResourceName turns the numeric id into its full name, so a missing back icon is reported
    // by a name ending in id/backIcon rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
