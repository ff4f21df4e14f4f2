/*
 * Gives typed references to the ten child views of the item_received_treat_sign layout and to its
 * ShapeConstraintLayout root. The two inflate methods create the tree; bind then resolves each
 * child by ID in a fixed order, from imgUserHead to view_line. It returns an instance only when
 * every lookup succeeds and otherwise throws an exception naming the first missing ID. Since the
 * fields are final and set once, an instance always refers to one specific inflated tree.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemReceivedTreatSignBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTips;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final ShapeTextView tvTurn;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View, so only View methods are available without a cast. It is looked up under
   * the layout ID view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes in the root and all ten children after checking each for null.
   */
  private ItemReceivedTreatSignBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgUserHead, @NonNull ShapeTextView tvAgree, @NonNull TextView tvId,
      @NonNull TextView tvIdTips, @NonNull ShapeTextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTips, @NonNull ShapeTextView tvTurn, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.tvAgree = tvAgree;
    this.tvId = tvId;
    this.tvIdTips = tvIdTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTurn = tvTurn;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the root exactly as cast to ShapeConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static ItemReceivedTreatSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent: the root stays unattached and gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedTreatSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root for bind; passing
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_received_treat_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedTreatSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break always leaves it on the ID that failed. For
    // example, if the first six views resolve and tvTimeTips does not, the message names
    // tvTimeTips.
    missingId: {
      id = R.id.imgUserHead;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdTips;
      TextView tvIdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTips == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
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

      // The layout ID here is view_line, while the field is named viewLine; a rename in the layout
      // must be matched here.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ShapeConstraintLayout.
      return new ItemReceivedTreatSignBinding((ShapeConstraintLayout) rootView, imgUserHead,
          tvAgree, tvId, tvIdTips, tvStatus, tvTime, tvTimeTips, tvTurn, tvUserName, viewLine);
    }
    // Reached only through a break above; the ID becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
