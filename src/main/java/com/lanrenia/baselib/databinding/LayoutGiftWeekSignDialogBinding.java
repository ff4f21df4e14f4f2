/*
 * Gives typed references to the eleven child views of R.layout.layout_gift_week_sign_dialog and
 * its ConstraintLayout root, several of them in numbered pairs such as imgGift1/imgGift2 and
 * tvGift1/tvGift2. Both inflate overloads end in bind. bind checks each id in declaration order
 * and returns a binding only when all eleven views exist. The first absent id stops the checks and
 * is reported by resource name in a NullPointerException.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutGiftWeekSignDialogBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and always the same object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGift1;

  @NonNull
  public final AppCompatImageView imgGift2;

  /**
   * Typed as ShapeConstraintLayout, so the XML must use that widget for this id. A view of another
   * class there would make the typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout layout1;

  @NonNull
  public final ShapeConstraintLayout layout2;

  /**
   * The 1 and 2 suffixes belong to separate ids; each member of a pair is looked up and required
   * on its own.
   */
  @NonNull
  public final ShapeTextView tvGift1;

  @NonNull
  public final ShapeTextView tvGift2;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftName2;

  private LayoutGiftWeekSignDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgBtn,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgGift1,
      @NonNull AppCompatImageView imgGift2, @NonNull ShapeConstraintLayout layout1,
      @NonNull ShapeConstraintLayout layout2, @NonNull ShapeTextView tvGift1,
      @NonNull ShapeTextView tvGift2, @NonNull TextView tvGiftName1, @NonNull TextView tvGiftName2) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgBtn = imgBtn;
    this.imgClose = imgClose;
    this.imgGift1 = imgGift1;
    this.imgGift2 = imgGift2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvGift1 = tvGift1;
    this.tvGift2 = tvGift2;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWeekSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWeekSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_gift_week_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWeekSignDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      AppCompatImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGift1;
      AppCompatImageView imgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift1 == null) {
        break missingId;
      }

      id = R.id.imgGift2;
      AppCompatImageView imgGift2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift2 == null) {
        break missingId;
      }

      // With eleven checks, the order matters for diagnosis: if imgBg is present but layout1 and
      // tvGift2 are both missing, the message names layout1.
      id = R.id.layout1;
      ShapeConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ShapeConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tvGift1;
      ShapeTextView tvGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1 == null) {
        break missingId;
      }

      id = R.id.tvGift2;
      ShapeTextView tvGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = R.id.tvGiftName1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tvGiftName2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all eleven public fields are non-null.
      return new LayoutGiftWeekSignDialogBinding((ConstraintLayout) rootView, imgBg, imgBtn,
          imgClose, imgGift1, imgGift2, layout1, layout2, tvGift1, tvGift2, tvGiftName1,
          tvGiftName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
