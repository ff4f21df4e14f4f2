/*
 * Wraps the item_apply_mai_user_layout row, whose LinearLayout root holds ten required children:
 * user images, name, age and number texts, and several shape-styled buttons. Callers either
 * inflate it, with or without a parent, or bind a view that already exists; both paths check every
 * child in a fixed order. The first id that cannot be found stops the check and becomes a
 * NullPointerException naming it. A holder therefore exists only when all ten views are present,
 * and its public final fields are set once at construction.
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

public final class ItemApplyMaiUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOtherSex;

  @NonNull
  public final ShapeConstraintLayout jueSBtn;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvManagerBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvTurn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  private ItemApplyMaiUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOtherSex, @NonNull ShapeConstraintLayout jueSBtn,
      @NonNull TextView tvAge, @NonNull ShapeTextView tvManagerBtn, @NonNull TextView tvNum,
      @NonNull ShapeTextView tvTurn, @NonNull TextView tvUserName, @NonNull ImageView userBigIcon,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.ivOtherSex = ivOtherSex;
    this.jueSBtn = jueSBtn;
    this.tvAge = tvAge;
    this.tvManagerBtn = tvManagerBtn;
    this.tvNum = tvNum;
    this.tvTurn = tvTurn;
    this.tvUserName = tvUserName;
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
  public static ItemApplyMaiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the row's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyMaiUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row root; the explicit addView
    // below attaches the row while keeping that return value.
    View root = inflater.inflate(R.layout.item_apply_mai_user_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyMaiUserLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The ten lookups run in field order; with two missing views only the earlier one is
      // reported, e.g. ivOtherSex rather than userWebp.
      id = R.id.ivOtherSex;
      AppCompatImageView ivOtherSex = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSex == null) {
        break missingId;
      }

      id = R.id.jueSBtn;
      ShapeConstraintLayout jueSBtn = ViewBindings.findChildViewById(rootView, id);
      if (jueSBtn == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvManagerBtn;
      ShapeTextView tvManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerBtn == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTurn;
      ShapeTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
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

      // Reached only after every lookup above succeeded; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemApplyMaiUserLayoutBinding((LinearLayout) rootView, ivOtherSex, jueSBtn, tvAge,
          tvManagerBtn, tvNum, tvTurn, tvUserName, userBigIcon, userIcon, userWebp);
    }
    // getResourceName gives package:type/name, e.g. "Missing required view with ID:
    // com.lanrenia.xiyuApp:id/tvAge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
