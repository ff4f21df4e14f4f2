/*
 * Binds the item_follows_member_layout resource, whose root is a LinearLayout. The inflate
 * overloads create that root and delegate to bind. bind looks up six child views by id in a fixed
 * order and builds the binding only when all six exist. Otherwise it throws with the resource name
 * of the first missing id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeRelativeLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemFollowsMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout layoutStatus;

  @NonNull
  public final LottieAnimationView lodingLive;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userBgIcon;

  @NonNull
  public final RoundedImageView userBigIcon;

  /**
   * Private, so every instance comes from bind with all six views already resolved and non-null.
   */
  private ItemFollowsMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout layoutStatus, @NonNull LottieAnimationView lodingLive,
      @NonNull TextView tvStatusName, @NonNull TextView tvUserName,
      @NonNull RoundedImageView userBgIcon, @NonNull RoundedImageView userBigIcon) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.lodingLive = lodingLive;
    this.tvStatusName = tvStatusName;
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
  public static ItemFollowsMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, followed by a manual add, so bind always gets the layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_follows_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowsMemberLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because id is set before each search, a break leaves it at the failing id. For example, a
    // missing tvUserName leaves id at R.id.tvUserName after three successful lookups.
    missingId: {
      id = R.id.layoutStatus;
      ShapeRelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.lodingLive;
      // Requires a LottieAnimationView at this id; a view of another type with the same id fails
      // the generic assignment with ClassCastException rather than returning null.
      LottieAnimationView lodingLive = ViewBindings.findChildViewById(rootView, id);
      if (lodingLive == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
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

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemFollowsMemberLayoutBinding((LinearLayout) rootView, layoutStatus, lodingLive,
          tvStatusName, tvUserName, userBgIcon, userBigIcon);
    }
    // Resolves the failing id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
