/*
 * Binds a row whose root is a LinearLayout and resolves twelve named children into final fields:
 * image views, text views, the layoutSex and layoutStatus containers, and the tvFollow
 * ShapeTextView. inflate creates the tree and forwards it to bind. bind checks each child in a
 * fixed sequence and constructs the binding only when all twelve exist, so code reading any field
 * needs no null check. A single absent child makes bind throw instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * layoutSex is found by id like every other child. imgSex and tvAge are looked up from the root
   * on their own, not through this field, so nesting in the layout has no effect on how fields are
   * filled.
   */
  @NonNull
  public final LinearLayout layoutSex;

  /**
   * layoutStatus is a ShapeConstraintLayout, not a plain ConstraintLayout; the view under this id
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeConstraintLayout layoutStatus;

  @NonNull
  public final TextView tvAge;

  /**
   * tvFollow is a ShapeTextView. The lookup is generic, so a view of another class under this id
   * fails on assignment with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userBgIcon;

  @NonNull
  public final RoundedImageView userBigIcon;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemSearchUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSex,
      @NonNull AppCompatImageView ivCaiFu, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayout layoutSex, @NonNull ShapeConstraintLayout layoutStatus,
      @NonNull TextView tvAge, @NonNull ShapeTextView tvFollow, @NonNull TextView tvStatusName,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull RoundedImageView userBgIcon,
      @NonNull RoundedImageView userBigIcon) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.ivCaiFu = ivCaiFu;
    this.ivVip = ivVip;
    this.layoutSex = layoutSex;
    this.layoutStatus = layoutStatus;
    this.tvAge = tvAge;
    this.tvFollow = tvFollow;
    this.tvStatusName = tvStatusName;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userBgIcon = userBgIcon;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated row itself is returned and can be cast in bind; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Twelve checks follow in the same order as the constructor parameters. The first absent id
      // ends the block: a tree missing both ivVip and tvAge reports ivVip, and the later views are
      // never searched.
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

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      ShapeConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBgIcon;
      RoundedImageView userBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBgIcon == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      RoundedImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded; the root cast then requires a
      // LinearLayout.
      return new ItemSearchUserBinding((LinearLayout) rootView, imgSex, ivCaiFu, ivVip, layoutSex,
          layoutStatus, tvAge, tvFollow, tvStatusName, tvUserId, tvUserName, userBgIcon,
          userBigIcon);
    }
    // id holds the value of the lookup that failed, turned here into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
