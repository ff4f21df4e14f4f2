/*
 * Holds the views of an item layout whose root is a ShapeConstraintLayout: the name and price text
 * views and a rounded user head image. bind looks up each required child by id. It either returns
 * a binding holding all of them or throws NullPointerException naming the first one missing.
 * inflate funnels into bind, after adding the root to a parent when asked.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemAffirmRelationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView, since the root is itself the item layout.
   */
  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundedImageView userHead;

  private ItemAffirmRelationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemLayout, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view so bind can cast
    // it; the parent is attached afterwards.
    View root = inflater.inflate(R.layout.item_affirm_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLayout needs no lookup because it is the root view itself. A root that is not a
      // ShapeConstraintLayout fails here with ClassCastException.
      ShapeConstraintLayout itemLayout = (ShapeConstraintLayout) rootView;

      // The checks run in order name, price, head, and the first missing view decides the error.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemAffirmRelationBinding((ShapeConstraintLayout) rootView, itemLayout, tvName,
          tvPrice, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
