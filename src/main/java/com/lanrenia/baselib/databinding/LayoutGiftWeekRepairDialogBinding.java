/*
 * Gives typed references to the seven child views of R.layout.layout_gift_week_repair_dialog and
 * its ConstraintLayout root. Every path to an instance passes through bind. bind looks the views
 * up in declaration order and builds the binding only when all seven exist; otherwise it throws
 * naming the first missing id. It uses id names such as bt_cancel and layout_bottom that also
 * appear in LayoutGiftWeekDialogBinding, but each class resolves them only within its own root.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutGiftWeekRepairDialogBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; set once from the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvTips;

  /**
   * Bound from its own id tvTips2, independent of tvTips; both must be present.
   */
  @NonNull
  public final TextView tvTips2;

  private LayoutGiftWeekRepairDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull ShapeTextView btConfirm,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWeekRepairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWeekRepairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attachment is done below, so the
    // inflater keeps returning the layout root. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_gift_week_repair_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWeekRepairDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      ShapeTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // If tvTips is found but this lookup fails, id already holds tvTips2, so the message names
      // tvTips2.
      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new LayoutGiftWeekRepairDialogBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          imgBg, imgClose, layoutBottom, tvTips, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
