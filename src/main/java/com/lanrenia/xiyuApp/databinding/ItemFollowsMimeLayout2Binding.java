/*
 * Binds the item_follows_mime_layout2 resource, whose root is a ConstraintLayout. Either inflate
 * overload creates that root and passes it to bind. bind searches for sixteen child views in a
 * fixed order, each by its own id, and constructs the binding only if every one is present. If any
 * is missing, it throws with that view's resource name. getRoot returns the cast root, and each
 * public field holds one of the found children for the life of the binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeRelativeLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemFollowsMimeLayout2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  /**
   * Typed only as View, so callers get no image-specific methods here without casting it
   * themselves.
   */
  @NonNull
  public final View ivNameMask;

  @NonNull
  public final AppCompatImageView ivVip;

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

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private; the only caller is bind, which has confirmed all sixteen views are non-null before
   * calling it.
   */
  private ItemFollowsMimeLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSex, @NonNull AppCompatImageView ivCaiFu, @NonNull View ivNameMask,
      @NonNull AppCompatImageView ivVip, @NonNull LinearLayout layoutSex,
      @NonNull ShapeRelativeLayout layoutStatus, @NonNull LottieAnimationView lodingLive,
      @NonNull TextView tvAge, @NonNull ShapeTextView tvFollow, @NonNull TextView tvStatusName,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull RoundedImageView userBgIcon,
      @NonNull RoundedImageView userBigIcon, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.ivCaiFu = ivCaiFu;
    this.ivNameMask = ivNameMask;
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
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowsMimeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsMimeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, followed by a manual add when requested. This way the parent
    // can size the root during inflation, and bind still receives the ConstraintLayout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.item_follows_mime_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowsMimeLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the first missing view. For
    // example, if tvAge is absent, seven lookups succeed, id stays R.id.tvAge, tvFollow and later
    // ids are never searched, and the message names the tvAge resource.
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

      // The field is ivNameMask but the resource id is iv_name_mask, so a rename on one side alone
      // breaks this lookup.
      id = R.id.iv_name_mask;
      View ivNameMask = ViewBindings.findChildViewById(rootView, id);
      if (ivNameMask == null) {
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
      // Must be a ShapeTextView; a different view type at this id throws ClassCastException at
      // assignment instead of breaking out.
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

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemFollowsMimeLayout2Binding((ConstraintLayout) rootView, imgSex, ivCaiFu,
          ivNameMask, ivVip, layoutSex, layoutStatus, lodingLive, tvAge, tvFollow, tvStatusName,
          tvUserId, tvUserName, userBgIcon, userBigIcon, userIcon, userWebp);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
