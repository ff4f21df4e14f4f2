/*
 * Gives typed references to the six child views of R.layout.layout_gift_week_signature_dialog and
 * its ConstraintLayout root. Both inflate overloads go through bind. bind resolves the views in
 * declaration order and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutGiftWeekSignatureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final ShapeTextView tvBtn;

  /**
   * Declared as ShapeTextView here, while LayoutGiftDialogBinding types its tvNum as TextView.
   * Each binding follows its own layout, so the same field name does not mean the same class.
   */
  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final TextView tvTips;

  private LayoutGiftWeekSignatureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull TextView tvAllNum, @NonNull ShapeTextView tvBtn, @NonNull ShapeTextView tvNum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvAllNum = tvAllNum;
    this.tvBtn = tvBtn;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWeekSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent-based layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWeekSignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_gift_week_signature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWeekSignatureDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      // tvBtn and tvNum must both be ShapeTextView in the XML, since the typed assignment from
      // findChildViewById casts to that class.
      id = R.id.tvBtn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvNum;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutGiftWeekSignatureDialogBinding((ConstraintLayout) rootView, imgBg, imgClose,
          tvAllNum, tvBtn, tvNum, tvTips);
    }
    // For a missing tvAllNum, the message reads Missing required view with ID: followed by the
    // package name and :id/tvAllNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
