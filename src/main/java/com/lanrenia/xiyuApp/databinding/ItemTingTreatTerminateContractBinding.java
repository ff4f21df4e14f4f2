/*
 * Wraps one inflated item_ting_treat_terminate_contract layout and holds a typed reference to its
 * root and to each of its twelve named child views. Each inflate overload inflates the layout and
 * hands the root to bind. bind looks up every child by id in a fixed order, stops at the first one
 * it cannot find and throws, and calls the private constructor only when all twelve are found.
 * Instances are therefore immutable holders whose view fields are all non-null.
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

public final class ItemTingTreatTerminateContractBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; it is the same object bind was
   * given, cast to ShapeConstraintLayout.
   */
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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTips;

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

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only place an instance is built, which keeps every field non-null.
   */
  private ItemTingTreatTerminateContractBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgUserHead, @NonNull ShapeTextView tvAgree, @NonNull TextView tvId,
      @NonNull TextView tvIdTips, @NonNull TextView tvRemark, @NonNull TextView tvRemarkTips,
      @NonNull ShapeTextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeTips,
      @NonNull ShapeTextView tvTurn, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.tvAgree = tvAgree;
    this.tvId = tvId;
    this.tvIdTips = tvIdTips;
    this.tvRemark = tvRemark;
    this.tvRemarkTips = tvRemarkTips;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are not applied until
   * the view is added to some container.
   */
  @NonNull
  public static ItemTingTreatTerminateContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so the parent only supplies layout params
   * for the root; attaching is done afterwards with addView, and attachToParent true with a null
   * parent fails there with a NullPointerException.
   */
  @NonNull
  public static ItemTingTreatTerminateContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ting_treat_terminate_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only beneath rootView, so an id on rootView itself does not count.
   * Example: if tvAgree and tvStatus are both absent, the order stops at tvAgree, and tvStatus is
   * never looked up.
   */
  @NonNull
  public static ItemTingTreatTerminateContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTips;
      TextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ShapeConstraintLayout, even when every child was found.
      return new ItemTingTreatTerminateContractBinding((ShapeConstraintLayout) rootView, imgUserHead,
          tvAgree, tvId, tvIdTips, tvRemark, tvRemarkTips, tvStatus, tvTime, tvTimeTips, tvTurn,
          tvUserName, viewLine);
    }
    // id still holds the id that failed; getResourceName expands it to a package:id/entry string,
    // ending in id/tvRemark when tvRemark was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
