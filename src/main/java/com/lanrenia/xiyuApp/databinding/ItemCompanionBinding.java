/*
 * Wraps a view tree inflated from R.layout.item_companion and keeps direct references to its
 * thirteen child views, so callers skip repeated id lookups. Both inflate overloads end in bind.
 * bind resolves every child by id and fails on the first one that is absent. Only after all
 * thirteen are found does it call the private constructor, so every public field of a returned
 * instance is non-null. getRoot hands back the same ShapeConstraintLayout that was passed to bind,
 * and the class holds no state beyond these final references.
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

public final class ItemCompanionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type keeps the ShapeConstraintLayout
   * type instead of widening to View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RoundedImageView ivStatus;

  @NonNull
  public final LinearLayout layoutSex;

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

  /**
   * Private, so bind is the only way to build an instance, and its null checks stand behind every
   * argument here.
   */
  private ItemCompanionBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imgSex,
      @NonNull RoundedImageView ivStatus, @NonNull LinearLayout layoutSex,
      @NonNull ShapeConstraintLayout layoutTake, @NonNull TextView tvAge, @NonNull TextView tvPrice,
      @NonNull TextView tvPticeTips, @NonNull TextView tvRating, @NonNull TextView tvSign,
      @NonNull TextView tvState, @NonNull MyTextView tvTake, @NonNull TextView tvUserName,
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

  @NonNull
  public static ItemCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because inflating with attach true returns the parent
    // rather than the layout root that bind needs. The parent here only supplies layout params,
    // and attaching happens below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both tvAge and tvSign are absent the message names tvAge
    // and the later views are never searched.
    missingId: {
      id = R.id.imgSex;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id, which is the only case that breaks out. Assigning its generic result to ImageView
      // casts it, so a view of an unrelated class under this id throws ClassCastException instead.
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

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException unless
      // rootView is a ShapeConstraintLayout, so bind must receive the root of this layout rather
      // than one of its children.
      return new ItemCompanionBinding((ShapeConstraintLayout) rootView, imgSex, ivStatus,
          layoutSex, layoutTake, tvAge, tvPrice, tvPticeTips, tvRating, tvSign, tvState, tvTake,
          tvUserName, userIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing view fails here at bind time rather than as a null field dereference later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
