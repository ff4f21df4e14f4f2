/*
 * Binds the item_other_text_message layout, exposing its ConstraintLayout root and twelve views
 * found inside it. These include a nested ConstraintLayout, a LottieAvatarView, two TextViews, a
 * RoundedImageView and seven AppCompatImageViews. Callers obtain an instance through an inflate
 * overload or through bind on an existing tree; both paths end in the private constructor, which
 * only stores references. bind checks the twelve ids one after another and stops at the first
 * absent view, so an instance always has every field set.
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
import com.lanrenia.baselib.widget.LottieAvatarView;
import com.lanrenia.xiyuApp.R;

/**
 * Fields are final and public, so callers read the views directly and cannot swap them after
 * construction.
 */
public final class ItemOtherTextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAvatarView avatarView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final AppCompatImageView ivBottomLeft;

  @NonNull
  public final AppCompatImageView ivBottomRight;

  @NonNull
  public final AppCompatImageView ivBubble;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  private ItemOtherTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAvatarView avatarView, @NonNull AppCompatImageView imgFail,
      @NonNull AppCompatImageView ivBottomLeft, @NonNull AppCompatImageView ivBottomRight,
      @NonNull AppCompatImageView ivBubble, @NonNull AppCompatImageView ivTopLeft,
      @NonNull AppCompatImageView ivTopRight, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgFail = imgFail;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivBubble = ivBubble;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated view without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item root itself, which is what bind must
    // receive; the parent, when present, only shapes layout params.
    View root = inflater.inflate(R.layout.item_other_text_message, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherTextMessageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view whose search returned
    // null.
    int id;
    // Lookups run in the order listed, and the first null breaks out to the throw below. Several
    // ids differ from their field names: iv_bottom_left, iv_bottom_right, iv_top_left and
    // iv_top_right fill ivBottomLeft, ivBottomRight, ivTopLeft and ivTopRight. If iv_top_left is
    // missing, the search stops there and the six later views are never looked up.
    missingId: {
      id = R.id.avatarView;
      LottieAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgFail;
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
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

      id = R.id.ivBubble;
      AppCompatImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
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

      // layoutContent is a separate ConstraintLayout found by id inside the tree, not the root
      // passed in.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root is cast to ConstraintLayout without a check; a different root type throws
      // ClassCastException after all twelve lookups succeed.
      return new ItemOtherTextMessageBinding((ConstraintLayout) rootView, avatarView, imgFail,
          ivBottomLeft, ivBottomRight, ivBubble, ivTopLeft, ivTopRight, layoutContent, tvContent,
          tvTime, userIcon, userWebp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
