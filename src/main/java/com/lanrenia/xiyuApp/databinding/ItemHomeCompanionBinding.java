/*
 * Binds the item_home_companion layout, whose root is a ShapeConstraintLayout, to thirteen public
 * view fields. inflate creates the view tree and passes its root to bind. bind looks up each child
 * by ID in a fixed order, stops at the first absent one and reports its resource name in a
 * NullPointerException. When every lookup succeeds, the private constructor stores the root and
 * all the children, and getRoot returns that root typed as ShapeConstraintLayout rather than View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemHomeCompanionBinding implements ViewBinding {
  /**
   * The root is not looked up by ID like the other fields. bind receives it and casts it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RoundedImageView ivStatus;

  @NonNull
  public final LinearLayout layoutSex;

  /**
   * layoutTake is a second ShapeConstraintLayout inside the root, found by its own ID, and is a
   * separate view from rootView.
   */
  @NonNull
  public final ShapeConstraintLayout layoutTake;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPticeTips;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final MyTextView tvTake;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemHomeCompanionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgSex, @NonNull RoundedImageView ivStatus,
      @NonNull LinearLayout layoutSex, @NonNull ShapeConstraintLayout layoutTake,
      @NonNull TextView tvAge, @NonNull TextView tvPrice, @NonNull TextView tvPticeTips,
      @NonNull TextView tvRating, @NonNull TextView tvSign, @NonNull TextView tvState,
      @NonNull MyTextView tvTake, @NonNull TextView tvUserName,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.ivStatus = ivStatus;
    this.layoutSex = layoutSex;
    this.layoutTake = layoutTake;
    this.tvAge = tvAge;
    this.tvPrice = tvPrice;
    this.tvPticeTips = tvPticeTips;
    this.tvRating = tvRating;
    this.tvSign = tvSign;
    this.tvState = tvState;
    this.tvTake = tvTake;
    this.tvUserName = tvUserName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root has no layout params from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemHomeCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since with attach true it would return parent
    // rather than the layout root. The root is added by hand below instead, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanionBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so it identifies the missing view when the labeled block is
    // left by a break.
    int id;
    missingId: {
      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      RoundedImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layoutTake;
      ShapeConstraintLayout layoutTake = ViewBindings.findChildViewById(rootView, id);
      if (layoutTake == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // For example, if imgSex through tvAge are found and tvPrice is missing, id is R.id.tvPrice
      // at the break, and the seven lookups from tvPticeTips to userIcon are skipped.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPticeTips;
      TextView tvPticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPticeTips == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTake;
      MyTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen children are non-null. A root that is not a
      // ShapeConstraintLayout throws ClassCastException at this cast.
      return new ItemHomeCompanionBinding((ShapeConstraintLayout) rootView, imgSex, ivStatus,
          layoutSex, layoutTake, tvAge, tvPrice, tvPticeTips, tvRating, tvSign, tvState, tvTake,
          tvUserName, userIcon);
    }
    // The resource name has the package:type/entry form, so the message says which view is absent
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
