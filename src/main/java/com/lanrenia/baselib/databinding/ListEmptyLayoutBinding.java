/*
 * Binds list_empty_layout, a ConstraintLayout root containing an ImageView and a TextView, to
 * typed final fields. Every instance comes from bind, reached directly or through either inflate
 * overload, and its two ID lookups are the only ones ever made for that tree.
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

public final class ListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvEmptyTips;

  private ListEmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView tvEmptyTips) {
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
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back even when parent is given; the
    // later addView needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyLayoutBinding bind(@NonNull View rootView) {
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

      // Both references are non-null at this point; the root cast fails with ClassCastException
      // for any view that is not a ConstraintLayout.
      return new ListEmptyLayoutBinding((ConstraintLayout) rootView, ivNoData, tvEmptyTips);
    }
    // For a layout whose first child lookup fails, id is still R.id.ivNoData, so that resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
