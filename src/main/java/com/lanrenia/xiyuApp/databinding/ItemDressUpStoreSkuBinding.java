/*
 * Holds the four child views of one option row, found once by id and kept in final fields. Both
 * inflate overloads create the row and pass its root to bind, which can also be called on a view
 * inflated elsewhere. bind looks up ivSelect, layoutContent, tvDay and tvSkuPrice in that order
 * and creates the binding only when all are present. Otherwise it throws with the first missing
 * id's resource name.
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
import com.lanrenia.xiyuApp.R;

public final class ItemDressUpStoreSkuBinding implements ViewBinding {
  /**
   * Root of the row, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final MyTextView tvSkuPrice;

  /**
   * Private, so each instance comes from a bind pass in which all four views were found.
   */
  private ItemDressUpStoreSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull ShapeConstraintLayout layoutContent,
      @NonNull TextView tvDay, @NonNull MyTextView tvSkuPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layoutContent = layoutContent;
    this.tvDay = tvDay;
    this.tvSkuPrice = tvSkuPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpStoreSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent decides separately whether addView puts
    // the row into it, and bind is always handed the row's own root.
    View root = inflater.inflate(R.layout.item_dress_up_store_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreSkuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if layoutContent is missing, the break happens with id equal to R.id.layoutContent,
    // after ivSelect was already found and before tvDay is looked up.
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSkuPrice;
      MyTextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      // All four children were found; a root of a type other than ConstraintLayout still makes
      // this cast fail.
      return new ItemDressUpStoreSkuBinding((ConstraintLayout) rootView, ivSelect, layoutContent,
          tvDay, tvSkuPrice);
    }
    // id is left at the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
