/*
 * Holds the item_dynamic_mine_head_layout root and the two text views tvDay and tvMon found
 * beneath it. Both inflate overloads lead to bind. bind throws a NullPointerException naming the
 * id if either view is absent, and otherwise hands both to the private constructor.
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

import com.lanrenia.xiyuApp.R;

public final class ItemDynamicMineHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMon;

  private ItemDynamicMineHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvMon) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMon = tvMon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMineHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMineHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done below instead, so the binding wraps the inflated
    // root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_mine_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMineHeadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      // Reached only when both tvDay and tvMon were found. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ItemDynamicMineHeadLayoutBinding((ConstraintLayout) rootView, tvDay, tvMon);
    }
    // If tvDay is missing, tvMon is never looked up and the message names tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
