/*
 * Binds the item_audience_rank_layout row and exposes its ten required views: user images, a name
 * text, level, VIP, nobility and manage icons, a tvBlack button and two ShapeConstraintLayout
 * containers. Inflating and binding share one path. bind checks each id in field order, stops at
 * the first one not found and throws a NullPointerException naming it. Only after all ten are
 * found does it cast the root and build the holder.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemAudienceRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgManage;

  @NonNull
  public final AppCompatImageView ivLevel1;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ShapeConstraintLayout layoutMai;

  /**
   * Despite its name this is a descendant looked up by id, not the row root, so getRoot and
   * layoutRoot return different views.
   */
  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final ShapeTextView tvBlack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  @NonNull
  public final ImageView userHeadKIcon;

  private ItemAudienceRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgManage, @NonNull AppCompatImageView ivLevel1,
      @NonNull AppCompatImageView ivNobility, @NonNull AppCompatImageView ivVip,
      @NonNull ShapeConstraintLayout layoutMai, @NonNull ShapeConstraintLayout layoutRoot,
      @NonNull ShapeTextView tvBlack, @NonNull TextView tvUserName, @NonNull ImageView userBigIcon,
      @NonNull ImageView userHeadKIcon) {
    this.rootView = rootView;
    this.imgManage = imgManage;
    this.ivLevel1 = ivLevel1;
    this.ivNobility = ivNobility;
    this.ivVip = ivVip;
    this.layoutMai = layoutMai;
    this.layoutRoot = layoutRoot;
    this.tvBlack = tvBlack;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.userHeadKIcon = userHeadKIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot as needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent because attachToRoot is false; with
    // attachToParent true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_audience_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceRankLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Order matters only for reporting: if imgManage and tvBlack are both missing, the exception
      // names imgManage.
      id = R.id.imgManage;
      AppCompatImageView imgManage = ViewBindings.findChildViewById(rootView, id);
      if (imgManage == null) {
        break missingId;
      }

      id = R.id.ivLevel1;
      AppCompatImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivNobility;
      AppCompatImageView ivNobility = ViewBindings.findChildViewById(rootView, id);
      if (ivNobility == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layoutMai;
      ShapeConstraintLayout layoutMai = ViewBindings.findChildViewById(rootView, id);
      if (layoutMai == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      // findChildViewById searches the root's children, so an id carried by the root itself would
      // not satisfy this lookup.
      ShapeConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      ShapeTextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      ImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.userHeadKIcon;
      ImageView userHeadKIcon = ViewBindings.findChildViewById(rootView, id);
      if (userHeadKIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAudienceRankLayoutBinding((ConstraintLayout) rootView, imgManage, ivLevel1,
          ivNobility, ivVip, layoutMai, layoutRoot, tvBlack, tvUserName, userBigIcon,
          userHeadKIcon);
    }
    // id still holds the failed lookup, e.g. "Missing required view with ID:
    // com.lanrenia.xiyuApp:id/ivVip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
