/*
 * Wraps one inflated item_sign_member_ting layout and holds typed references to its root and its
 * four children, so callers need no further id lookups. Either inflate overload builds the view
 * tree and hands it to bind, which looks up each child by id and builds the instance; bind can
 * also be called directly on a view that already exists. Every field is final and is set only
 * through the private constructor, so bind either returns a binding with all four views or throws.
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

public final class ItemSignMemberTingBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final AppCompatImageView imgUserHead;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  private ItemSignMemberTingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgMore, @NonNull AppCompatImageView imgUserHead,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgUserHead = imgUserHead;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignMemberTingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignMemberTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; attachToRoot stays
    // false so the call returns the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_sign_member_ting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignMemberTingBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.imgMore;
      // Returns null rather than throwing when no view beneath the root carries this id, which is
      // what drives the break.
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgUserHead;
      AppCompatImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // ShapeConstraintLayout.
      return new ItemSignMemberTingBinding((ShapeConstraintLayout) rootView, imgMore, imgUserHead,
          tvUserId, tvUserName);
    }
    // Reached only when a child is missing. The message names that child's full resource name, for
    // example com.lanrenia.xiyuApp:id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
