/*
 * Gives final typed access to the six child views of a compact item layout after one lookup pass.
 * The inflate overloads create the view tree and pass its root to bind, and callers holding an
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and builds
 * the binding only when all six exist. Otherwise it throws, naming the first id it could not find.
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

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemDressUpStoreSmallBinding implements ViewBinding {
  /**
   * Root view, typed as ConstraintLayout to match the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivIcon and ivType share the type AppCompatImageView and differ only by the id bind uses to
   * find them.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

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
   * Private; bind is its only caller and passes six views it has checked for null.
   */
  private ItemDressUpStoreSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivType,
      @NonNull ShapeConstraintLayout layoutBg, @NonNull MyTextView tvPrice,
      @NonNull ShapeTextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static ItemDressUpStoreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off inside the inflater so that it returns the item root; when
    // attachToParent is true, addView attaches it afterwards, and the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_dress_up_store_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreSmallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first missing view ends the pass. For a layout without tvPrice, the lookups for ivIcon,
    // ivType and layoutBg succeed, then the break leaves id at R.id.tvPrice, and tvTips and
    // tvTitle are not checked.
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

      // Reached only after all six lookups succeed; the cast still needs a ConstraintLayout root.
      return new ItemDressUpStoreSmallBinding((ConstraintLayout) rootView, ivIcon, ivType, layoutBg,
          tvPrice, tvTips, tvTitle);
    }
    // id still holds the lookup that failed, so the exception message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
