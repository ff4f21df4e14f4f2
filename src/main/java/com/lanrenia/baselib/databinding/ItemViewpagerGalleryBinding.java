/*
 * Binds a ConstraintLayout-rooted pager item layout to typed references for its seven child views:
 * rounded and square images, a ShapeConstraintLayout, and plain and shape text views. inflate
 * turns the layout into a View and hands it to bind. bind resolves each child by id in declaration
 * order and stops at the first absent one, so a returned binding has all seven fields non-null.
 * Callers that already hold an inflated view can call bind directly and skip inflate.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.SquareRoundImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class ItemViewpagerGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgHeadBg;

  @NonNull
  public final RoundedImageView imgSongHead;

  @NonNull
  public final SquareRoundImageView ivBanner;

  @NonNull
  public final ShapeConstraintLayout layoutSong;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvType;

  private ItemViewpagerGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgHeadBg, @NonNull RoundedImageView imgSongHead,
      @NonNull SquareRoundImageView ivBanner, @NonNull ShapeConstraintLayout layoutSong,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.imgHeadBg = imgHeadBg;
    this.imgSongHead = imgSongHead;
    this.ivBanner = ivBanner;
    this.layoutSong = layoutSong;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, so the
    // caller must supply params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the item's own root rather than parent. A true
    // attachToParent is then handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if imgHeadBg is present but imgSongHead is absent, the block exits at
    // the second check and the message names imgSongHead, never a later id.
    missingId: {
      id = R.id.imgHeadBg;
      RoundedImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.imgSongHead;
      RoundedImageView imgSongHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSongHead == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      SquareRoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layoutSong;
      ShapeConstraintLayout layoutSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutSong == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemViewpagerGalleryBinding((ConstraintLayout) rootView, imgHeadBg, imgSongHead,
          ivBanner, layoutSong, tvTips, tvTitle, tvType);
    }
    // getResourceName turns the numeric id back into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
