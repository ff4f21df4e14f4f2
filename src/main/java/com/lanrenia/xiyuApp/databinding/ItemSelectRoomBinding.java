/*
 * Binds a row rooted at a ShapeConstraintLayout with three required children, ivCheck, ivHead and
 * tvHouseName, and exposes the root a second time as layoutRoot. inflate creates the tree and
 * passes it to bind. bind looks the children up in order and constructs the binding only when each
 * is found; otherwise it throws an exception naming the first absent id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemSelectRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * layoutRoot is the same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvHouseName;

  private ItemSelectRoomBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull AppCompatImageView ivHead,
      @NonNull ShapeConstraintLayout layoutRoot, @NonNull TextView tvHouseName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.layoutRoot = layoutRoot;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the row itself rather than parent; attaching, when
    // requested, is done by the next step.
    View root = inflater.inflate(R.layout.item_select_room, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is ivCheck, ivHead, then tvHouseName. If ivCheck is missing, the exception names it
      // even when later views are also absent.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast sits after two lookups. With a wrong root type but a missing ivCheck, the
      // missing-view exception is thrown first; once both children are found, a wrong root type
      // throws ClassCastException here instead.
      ShapeConstraintLayout layoutRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      return new ItemSelectRoomBinding((ShapeConstraintLayout) rootView, ivCheck, ivHead,
          layoutRoot, tvHouseName);
    }
    // id is left at the failed lookup's value; the cast step does not change it, so the message
    // always names a searched view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
