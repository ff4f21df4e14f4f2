/*
 * Holds typed references to the child views of one item layout, so callers reach them without
 * repeated lookups. Every instance comes from bind: the inflate overloads build the view tree and
 * pass its root to bind, and callers with an already inflated view call bind directly. bind finds
 * seven children in a fixed order and returns a binding only when all exist; otherwise it throws,
 * naming the first missing id. The fields are final and never change after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemDressUpStoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type; callers reach it
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final RoundedImageView ivGift;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ShapeConstraintLayout layoutBg;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has just found and
   * checked for null.
   */
  private ItemDressUpStoreBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivBg,
      @NonNull RoundedImageView ivGift, @NonNull AppCompatImageView ivType,
      @NonNull ShapeConstraintLayout layoutBg, @NonNull MyTextView tvPrice,
      @NonNull ShapeTextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivType = ivType;
    this.layoutBg = layoutBg;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params, with attaching off.
    // Attaching here would make the inflater return parent instead of the item root, and bind
    // needs the item root.
    View root = inflater.inflate(R.layout.item_dress_up_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first failure. If both ivGift and tvTitle are absent, the break happens
    // at ivGift, so id still holds R.id.ivGift and only that name is reported.
    missingId: {
      id = R.id.ivBg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      RoundedImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      ShapeConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when all seven children were found.
      return new ItemDressUpStoreBinding((ConstraintLayout) rootView, ivBg, ivGift, ivType,
          layoutBg, tvPrice, tvTips, tvTitle);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
