/*
 * Holds typed references to the ten required children of the item_withdraw_setting layout, whose
 * root is a ShapeConstraintLayout. Control passes from inflate, which builds the view tree from
 * the layout resource, to bind, which finds each child beneath the root and hands them all to the
 * private constructor. bind can also be called directly on an existing tree. Once constructed the
 * binding does not change, and all its fields are non-null, because bind throws rather than build
 * an instance with a missing child.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * item_withdraw_setting.xml
 */
public final class ItemWithdrawSettingBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that subtype and callers need no cast to
   * use it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final ConstraintLayout layoutArrows;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvDrill;

  @NonNull
  public final TextView tvPresend;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final ShapeTextView tvTurn;

  @NonNull
  public final TextView tvUnionDataTips;

  /**
   * Declared as plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ItemWithdrawSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView imgUserHead, @NonNull ConstraintLayout layoutArrows,
      @NonNull TextView tvAdjust, @NonNull ShapeTextView tvAgree, @NonNull TextView tvDrill,
      @NonNull TextView tvPresend, @NonNull ShapeTextView tvStatus, @NonNull ShapeTextView tvTurn,
      @NonNull TextView tvUnionDataTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.layoutArrows = layoutArrows;
    this.tvAdjust = tvAdjust;
    this.tvAgree = tvAgree;
    this.tvDrill = tvDrill;
    this.tvPresend = tvPresend;
    this.tvStatus = tvStatus;
    this.tvTurn = tvTurn;
    this.tvUnionDataTips = tvUnionDataTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only as the source of layout parameters and makes inflate return the
    // layout's root, which bind expects. With attachToParent true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.item_withdraw_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Ten lookups run in a fixed order, and the first one that returns null ends the block. So if
    // tvAgree and tvTurn are both missing, only tvAgree is reported.
    missingId: {
      id = R.id.imgUserHead;
      RoundedImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.layoutArrows;
      ConstraintLayout layoutArrows = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrows == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDrill;
      TextView tvDrill = ViewBindings.findChildViewById(rootView, id);
      if (tvDrill == null) {
        break missingId;
      }

      id = R.id.tvPresend;
      TextView tvPresend = ViewBindings.findChildViewById(rootView, id);
      if (tvPresend == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTurn;
      ShapeTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      id = R.id.tvUnionDataTips;
      TextView tvUnionDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionDataTips == null) {
        break missingId;
      }

      // The resource id is view_line while the field is viewLine, so a missing-view message for
      // this child names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout, even when
      // all ten children were found.
      return new ItemWithdrawSettingBinding((ShapeConstraintLayout) rootView, imgUserHead,
          layoutArrows, tvAdjust, tvAgree, tvDrill, tvPresend, tvStatus, tvTurn, tvUnionDataTips,
          viewLine);
    }
    // Only reached through a break. getResourceName turns the failing id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
