/*
 * Binds a row rooted at a ConstraintLayout to eight required children: four image views, the
 * labelLayout container and three text views. inflate creates the view tree and forwards it to
 * bind. bind searches the tree for each id in a fixed order and returns a binding only if all
 * eight are present; otherwise it throws an exception naming the first absent id. All fields are
 * final and set once by the private constructor.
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

public final class ItemSelfDressMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final RoundedImageView ivHouse;

  /**
   * labelLayout is a ShapeConstraintLayout child, a different class from the plain
   * ConstraintLayout declared for the root; the view under this id must match that class for the
   * assignment to succeed.
   */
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

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ItemSelfDressMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSelfDressMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfDressMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated row, not parent, reaches bind and its ConstraintLayout cast;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_self_dress_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfDressMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run imgFail, ivHouse, labelLayout, tvDesc, tvTime, tvTitle, userIcon, then
      // userWebp. A tree lacking ivHouse and userWebp is reported as missing ivHouse only.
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

      // userWebp is the last check, so getting past it means all eight children were found.
      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a root of an unrelated class throws
      // ClassCastException even after every lookup succeeded.
      return new ItemSelfDressMessageBinding((ConstraintLayout) rootView, imgFail, ivHouse,
          labelLayout, tvDesc, tvTime, tvTitle, userIcon, userWebp);
    }
    // id still holds the failed lookup's value, which getResourceName turns into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
