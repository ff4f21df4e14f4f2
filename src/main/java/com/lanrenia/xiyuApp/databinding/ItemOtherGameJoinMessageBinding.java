/*
 * Wraps one inflated item_other_game_join_message layout, keeping its ConstraintLayout root and
 * typed references to eight descendant views so callers reach them without repeated lookups.
 * Either inflate overload leads to bind, and bind leads to the private constructor, which is the
 * only place fields are set. An instance therefore exists only when every view is present. bind
 * searches the views in a fixed order and throws on the first one not found, rather than returning
 * a partly filled object.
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
import com.lanrenia.xiyuApp.R;

/**
 * All fields are final and set once, so a binding stays tied to the same view tree for its whole
 * life.
 */
public final class ItemOtherGameJoinMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final RoundedImageView ivHouse;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  private ItemOtherGameJoinMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFail, @NonNull RoundedImageView ivHouse,
      @NonNull ShapeConstraintLayout labelLayout, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.ivHouse = ivHouse;
    this.labelLayout = labelLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherGameJoinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherGameJoinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the item root rather than the
    // parent, while a given parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_other_game_join_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherGameJoinMessageBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds the id of the view that was not found.
    int id;
    // A null result breaks out of this labeled block, skipping the return and reaching the throw
    // below. Only the first absence is reported: if tvDesc and tvTime are both missing, the
    // message names tvDesc because its check runs first.
    missingId: {
      id = R.id.imgFail;
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.ivHouse;
      RoundedImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ItemOtherGameJoinMessageBinding((ConstraintLayout) rootView, imgFail, ivHouse,
          labelLayout, tvDesc, tvTime, tvTitle, userIcon, userWebp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
