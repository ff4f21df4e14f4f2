/*
 * Binds the child views of one item layout to final typed fields, resolved once when the binding
 * is made. The two inflate methods create the view tree and delegate to bind, which callers may
 * also call directly on an inflated view. bind resolves eight children, among them layoutPast and
 * tvUse, one after another. It returns a binding only if every one is present, and otherwise
 * throws with the resource name of the first id it could not find. No state exists beyond these
 * references.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemDressUpStoreMineBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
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
  public final ShapeConstraintLayout layoutPast;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUse;

  /**
   * Only bind calls this constructor, after confirming that each of the eight views is non-null.
   */
  private ItemDressUpStoreMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBg, @NonNull RoundedImageView ivGift,
      @NonNull AppCompatImageView ivType, @NonNull ShapeConstraintLayout layoutBg,
      @NonNull ShapeConstraintLayout layoutPast, @NonNull ShapeTextView tvTips,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvUse) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivType = ivType;
    this.layoutBg = layoutBg;
    this.layoutPast = layoutPast;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root receives no layout params
   * from a container.
   */
  @NonNull
  public static ItemDressUpStoreMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root rather than parent;
    // when attachToParent is true, the explicit addView below does the attaching, and bind always
    // gets the item root.
    View root = inflater.inflate(R.layout.item_dress_up_store_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step records its id before the lookup. Example: if only tvUse is absent, the first
    // seven lookups succeed, and the last assignment leaves id equal to R.id.tvUse when the block
    // is left.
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

      id = R.id.layoutPast;
      ShapeConstraintLayout layoutPast = ViewBindings.findChildViewById(rootView, id);
      if (layoutPast == null) {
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

      id = R.id.tvUse;
      ShapeTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ItemDressUpStoreMineBinding((ConstraintLayout) rootView, ivBg, ivGift, ivType,
          layoutBg, layoutPast, tvTips, tvTitle, tvUse);
    }
    // id names the one lookup that failed, and its resource name makes the exception message point
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
