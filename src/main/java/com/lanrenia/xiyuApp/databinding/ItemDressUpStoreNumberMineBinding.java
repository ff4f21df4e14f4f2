/*
 * Resolves the six child views of one item layout into final typed fields, including layoutPast,
 * tvTips and tvUse next to the shared ivType, layoutBg and tvNumber. The inflate overloads create
 * the tree and pass its root to bind, and bind is also usable on a view inflated elsewhere. bind
 * checks the children one by one and builds the binding only when all six are found. Otherwise it
 * throws with the resource name of the first missing id.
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

import com.lanrenia.baselib.widget.GradientTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemDressUpStoreNumberMineBinding implements ViewBinding {
  /**
   * Root view, typed as ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ShapeConstraintLayout layoutBg;

  @NonNull
  public final ShapeConstraintLayout layoutPast;

  @NonNull
  public final GradientTextView tvNumber;

  /**
   * Declared as a plain TextView, so the view with this id may be any TextView subclass; the
   * lookup in bind uses the same type.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeTextView tvUse;

  /**
   * Private; only bind builds instances, and only from six views it has checked for null.
   */
  private ItemDressUpStoreNumberMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivType, @NonNull ShapeConstraintLayout layoutBg,
      @NonNull ShapeConstraintLayout layoutPast, @NonNull GradientTextView tvNumber,
      @NonNull TextView tvTips, @NonNull ShapeTextView tvUse) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutBg = layoutBg;
    this.layoutPast = layoutPast;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpStoreNumberMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreNumberMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; the parent, if given, still provides
    // layout params, and attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_dress_up_store_number_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreNumberMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order decides what gets reported. If layoutPast and tvUse are both missing, the block exits
    // at layoutPast, so id equals R.id.layoutPast and the tvUse problem stays hidden until that
    // one is resolved.
    missingId: {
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

      id = R.id.tvNumber;
      GradientTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUse;
      ShapeTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemDressUpStoreNumberMineBinding((ConstraintLayout) rootView, ivType, layoutBg,
          layoutPast, tvNumber, tvTips, tvUse);
    }
    // id holds the lookup that failed; getResourceName turns it into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
