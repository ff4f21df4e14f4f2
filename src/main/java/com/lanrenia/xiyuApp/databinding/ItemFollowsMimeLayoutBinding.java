/*
 * Binds the views of the item_follows_mime_layout resource to typed fields, so callers reach each
 * child without repeated lookups. Either inflate overload turns the resource into a view tree and
 * hands its root to bind. bind looks up all sixteen child views by id in a fixed order and passes
 * them, with the root, into the private constructor. bind can also be called directly on a root
 * that is already inflated. Every field is final, so each keeps pointing at the same view for the
 * life of the binding.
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

public final class ItemFollowsMimeLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from a lookup in bind and is non-null by then, because
   * bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  @NonNull
  public final ImageView ivNameMask;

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
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ItemFollowsMimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSex,
      @NonNull AppCompatImageView ivCaiFu, @NonNull ImageView ivNameMask,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowsMimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsMimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be generated for that container, while
    // attaching is left to addView below, so the returned root is the item's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_follows_mime_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView, so a caller
    // asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child in declaration order, and the first id that cannot be found ends the
   * search, so the error names only that view even if later ones are also absent. Example: if
   * ivVip is missing, the lookups for imgSex, ivCaiFu and ivNameMask succeed, id holds R.id.ivVip,
   * and no later lookup runs.
   */
  @NonNull
  public static ItemFollowsMimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.imgSex;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id; a view of another type fails the assignment with
      // ClassCastException.
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ivCaiFu;
      AppCompatImageView ivCaiFu = ViewBindings.findChildViewById(rootView, id);
      if (ivCaiFu == null) {
        break missingId;
      }

      id = R.id.iv_name_mask;
      ImageView ivNameMask = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all sixteen lookups returned non-null; the root is cast here, after its
      // children are found.
      return new ItemFollowsMimeLayoutBinding((LinearLayout) rootView, imgSex, ivCaiFu, ivNameMask,
          ivVip, layoutSex, layoutStatus, lodingLive, tvAge, tvFollow, tvStatusName, tvUserId,
          tvUserName, userBgIcon, userBigIcon, userIcon, userWebp);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no caller sees a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
