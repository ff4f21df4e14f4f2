/*
 * Inflates the item_house_ancher layout, whose root is a LinearLayout, and holds typed references
 * to fifteen child views: image views, a Lottie animation view, layouts and text views. Both
 * inflate overloads end in bind. bind resolves the ids one by one in field order and aborts with a
 * NullPointerException naming the first absent id. An instance therefore exists only when all
 * fifteen views were found, and the private constructor leaves bind as the only way to create one.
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

public final class ItemHouseAncherBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final ShapeRelativeLayout layoutStatus;

  /**
   * Only stored here; this binding neither starts nor stops the animation.
   */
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
   * Private, so bind is the only caller. It stores the references unchecked and relies on bind's
   * null checks.
   */
  private ItemHouseAncherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSex,
      @NonNull AppCompatImageView ivCaiFu, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayout layoutSex, @NonNull ShapeRelativeLayout layoutStatus,
      @NonNull LottieAnimationView lodingLive, @NonNull TextView tvAge,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvStatusName, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull RoundedImageView userBgIcon,
      @NonNull RoundedImageView userBigIcon, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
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
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseAncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params for the root from a container,
    // and attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseAncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attachment happens in the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_ancher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attachment has already happened, so a failure in bind leaves the inflated root
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a LinearLayout whose descendants contain all
   * fifteen required ids.
   */
  @NonNull
  public static ItemHouseAncherBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry the absent view's id to the message.
      // For example, if imgSex is found but ivCaiFu is not, the message names ivCaiFu and the
      // remaining thirteen ids are never searched.
      id = R.id.imgSex;
      // findChildViewById checks only the descendants of rootView and casts its result to
      // ImageView. A view with this id of an unrelated class throws ClassCastException instead of
      // the missing-view error.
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

      // The next three fields share the RoundedImageView type, so ids swapped between them in the
      // layout would not fail here and would bind the wrong views.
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

      // The root cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than during the search.
      return new ItemHouseAncherBinding((LinearLayout) rootView, imgSex, ivCaiFu, ivVip, layoutSex,
          layoutStatus, lodingLive, tvAge, tvFollow, tvStatusName, tvUserId, tvUserName, userBgIcon,
          userBigIcon, userIcon, userWebp);
    }
    // Resolves to a name such as "com.lanrenia.xiyuApp:id/userWebp" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
