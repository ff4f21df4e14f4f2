/*
 * Binds the item_approver_pk_time layout, exposing its single ShapeTextView, tvTime. Callers
 * inflate it or pass an existing view to bind. bind looks up tvTime and throws a
 * NullPointerException with its resource name when it is absent; otherwise it wraps the
 * ConstraintLayout root.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemApproverPkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvTime;

  private ItemApproverPkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproverPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproverPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself; the explicit add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_approver_pk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproverPkTimeBinding bind(@NonNull View rootView) {
    int id = R.id.tvTime;
    // A view with this id whose class is not ShapeTextView fails with ClassCastException here
    // rather than with the NullPointerException below.
    ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemApproverPkTimeBinding((ConstraintLayout) rootView, tvTime);
  }
}
