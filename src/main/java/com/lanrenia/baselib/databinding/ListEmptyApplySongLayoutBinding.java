/*
 * Binds list_empty_apply_song_layout, a ConstraintLayout root with an ImageView and a TextView, to
 * typed final fields. A view reaches bind either from a caller directly or through either inflate
 * overload, and bind alone performs the ID lookups that fill the private constructor.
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

public final class ListEmptyApplySongLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvEmptyTips;

  private ListEmptyApplySongLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ListEmptyApplySongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyApplySongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so that the root is returned; it is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_empty_apply_song_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyApplySongLayoutBinding bind(@NonNull View rootView) {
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

      // Only runs after both children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListEmptyApplySongLayoutBinding((ConstraintLayout) rootView, ivNoData, tvEmptyTips);
    }
    // Because id is reassigned before each lookup, it names the failing view: a missing ivNoData
    // reports ivNoData, and tvEmptyTips is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
