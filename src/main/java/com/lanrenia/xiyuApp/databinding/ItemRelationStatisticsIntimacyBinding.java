package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout item_relation_statistics_intimacy.xml.
 * Provides direct references to views in that layout by resource IDs.
 * <p>
 * There are two routines for creating the binding:
 * - inflate(LayoutInflater, ViewGroup, boolean) to inflate the XML resource,
 * - bind(View) to bind to an already inflated view.
 */
public final class ItemRelationStatisticsIntimacyBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeConstraintLayout, so the layout's top element has to keep that
   * type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRelationStatisticsIntimacyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationStatisticsIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationStatisticsIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; false keeps the returned view the layout
    // root.
    View root = inflater.inflate(R.layout.item_relation_statistics_intimacy, parent, false);
    // With a null parent this path throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationStatisticsIntimacyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // With tvPrice and tvTime both absent, the error reports tvPrice because it is checked
      // first.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing any view other than the layout root ends in ClassCastException here.
      return new ItemRelationStatisticsIntimacyBinding((ShapeConstraintLayout) rootView, tvPrice,
          tvTime, tvTitle);
    }
    // Reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
