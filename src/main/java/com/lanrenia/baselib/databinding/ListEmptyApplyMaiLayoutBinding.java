/*
 * Binds list_empty_apply_mai_layout, a ConstraintLayout root holding an ImageView and a TextView,
 * to typed final fields. Both inflate overloads funnel into bind, which does the only ID lookups;
 * once built, the object needs no further lookups.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class ListEmptyApplyMaiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvEmptyTips;

  private ListEmptyApplyMaiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoData, @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyApplyMaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyApplyMaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root itself; adding it to parent
    // is a separate step that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_empty_apply_mai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyApplyMaiLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the given view to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ListEmptyApplyMaiLayoutBinding((ConstraintLayout) rootView, ivNoData, tvEmptyTips);
    }
    // If ivNoData is present but tvEmptyTips is absent, id was last set to R.id.tvEmptyTips, so
    // the message names that ID in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
