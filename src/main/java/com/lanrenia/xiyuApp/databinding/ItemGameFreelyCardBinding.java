/*
 * Binds the item_game_freely_card layout to typed fields under a ConstraintLayout root. inflate
 * produces the view tree, and bind looks up eight child views by id in order, throwing a
 * NullPointerException that names the first one absent. The ninth field, rootLayout, is not looked
 * up: it is the root view itself, so rootLayout and the private rootView refer to the same object.
 * A complete set goes to the private constructor, and every field is final.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemGameFreelyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imgReckpt;

  @NonNull
  public final ShapeConstraintLayout layoutDiscount;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvPriceTips;

  @NonNull
  public final TextView tvReckpt;

  private ItemGameFreelyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imgReckpt,
      @NonNull ShapeConstraintLayout layoutDiscount, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvPriceTips, @NonNull TextView tvReckpt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgReckpt = imgReckpt;
    this.layoutDiscount = layoutDiscount;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvReckpt = tvReckpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFreelyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFreelyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that container;
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_freely_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFreelyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Example: with tvPrice missing, the lookups through tvOriginalPrice succeed, the root cast
    // runs, and id holds R.id.tvPrice when the block is left.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgReckpt;
      AppCompatImageView imgReckpt = ViewBindings.findChildViewById(rootView, id);
      if (imgReckpt == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ShapeConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches only the descendants of
      // rootView. No null check follows, and a root that is not a ConstraintLayout fails here with
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTips;
      ShapeTextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tvReckpt;
      TextView tvReckpt = ViewBindings.findChildViewById(rootView, id);
      if (tvReckpt == null) {
        break missingId;
      }

      // rootLayout is passed alongside the cast root, so both fields end up holding the same view.
      return new ItemGameFreelyCardBinding((ConstraintLayout) rootView, contentLayout, imgReckpt,
          layoutDiscount, rootLayout, tvName, tvOriginalPrice, tvPrice, tvPriceTips, tvReckpt);
    }
    // The reported name is always one of the eight looked-up ids and never the root's, since the
    // root cast sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
