/*
 * Holds typed references to the thirteen required children of the item_msg_friend_layout tree,
 * under its LinearLayout root. The children include image views, nested layouts, a
 * LottieAnimationView and several text views. Callers get an instance from either inflate
 * overload, or from bind on a tree they already have. Every route ends in bind, which resolves the
 * children one by one in a fixed order. It then either constructs the binding with all of them or
 * throws naming the first ID not found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeRelativeLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemMsgFriendLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * A separate LinearLayout from the root: bind casts only the root and finds this one by its own
   * ID.
   */
  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final ShapeRelativeLayout layoutStatus;

  @NonNull
  public final LottieAnimationView lodingLive;

  @NonNull
  public final TextView tvAge;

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

  private ItemMsgFriendLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSex,
      @NonNull AppCompatImageView ivCaiFu, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayout layoutSex, @NonNull ShapeRelativeLayout layoutStatus,
      @NonNull LottieAnimationView lodingLive, @NonNull TextView tvAge,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvStatusName,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull RoundedImageView userBgIcon, @NonNull RoundedImageView userBigIcon) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.ivCaiFu = ivCaiFu;
    this.ivVip = ivVip;
    this.layoutSex = layoutSex;
    this.layoutStatus = layoutStatus;
    this.lodingLive = lodingLive;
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
  public static ItemMsgFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. Attaching is left to the
    // check below, where a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_msg_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFriendLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single failure exit: each of the thirteen steps sets id, tries the
    // lookup and breaks on null. If ivVip and tvAge are both absent, the break at ivVip fires
    // first and tvAge is never looked up.
    missingId: {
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
      ShapeRelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.lodingLive;
      LottieAnimationView lodingLive = ViewBindings.findChildViewById(rootView, id);
      if (lodingLive == null) {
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

      // Reached only after every lookup succeeded. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException even with all children present.
      return new ItemMsgFriendLayoutBinding((LinearLayout) rootView, imgSex, ivCaiFu, ivVip,
          layoutSex, layoutStatus, lodingLive, tvAge, tvFollow, tvStatusName, tvUserId, tvUserName,
          userBgIcon, userBigIcon);
    }
    // Converts the int ID to its package:type/entry name, so the message shows, for example,
    // ":id/ivVip" instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
