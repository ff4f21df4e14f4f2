/*
 * Holds the views of the item_dress_up_store_small_mine layout as typed final fields: two image
 * views, two shape layouts, two shape text views and a title text view. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id beneath that root and
 * throws if any is absent. Only when all seven are found does it call the private constructor, so
 * an instance never has a null field and its root is always a ConstraintLayout.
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

public final class ItemDressUpStoreSmallMineBinding implements ViewBinding {
  /**
   * The same view that was given to bind, cast to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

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

  private ItemDressUpStoreSmallMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivType,
      @NonNull ShapeConstraintLayout layoutBg, @NonNull ShapeConstraintLayout layoutPast,
      @NonNull ShapeTextView tvTips, @NonNull TextView tvTitle, @NonNull ShapeTextView tvUse) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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

  @NonNull
  public static ItemDressUpStoreSmallMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, so the params from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreSmallMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the call returns the inflated root rather than the
    // parent. The parent is passed only so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.item_dress_up_store_small_mine, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreSmallMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // Reached only after all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemDressUpStoreSmallMineBinding((ConstraintLayout) rootView, ivIcon, ivType,
          layoutBg, layoutPast, tvTips, tvTitle, tvUse);
    }
    // id still holds the lookup that failed, so the message names that view. If ivIcon and tvUse
    // are both absent, only ivIcon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
