/*
 * Binds a row rooted at a ShapeConstraintLayout and exposes the root again as itemLayout, along
 * with four required children. inflate creates the tree and forwards it to bind. bind looks the
 * children up in a fixed order and builds the binding only once all four are found; otherwise it
 * throws an exception naming the first absent id. All fields are final, so an instance keeps the
 * views it was built with.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemSearchRelationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView userHead;

  private ItemSearchRelationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemLayout, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivSelect = ivSelect;
    this.tvId = tvId;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated row, not parent, is what bind receives; parent is still
    // used for layout parameters.
    View root = inflater.inflate(R.layout.item_search_relation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRelationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // itemLayout comes from the root by cast, not by search, so it can never cause the
      // missing-view error; a root of another class throws ClassCastException before any lookup
      // runs.
      ShapeConstraintLayout itemLayout = (ShapeConstraintLayout) rootView;

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      // Lookups run ivSelect, tvId, tvName, then userHead. For example, a tree lacking both tvId
      // and userHead is reported as missing tvId only.
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemSearchRelationBinding((ShapeConstraintLayout) rootView, itemLayout, ivSelect,
          tvId, tvName, userHead);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
