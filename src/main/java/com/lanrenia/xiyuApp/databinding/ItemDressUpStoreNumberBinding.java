/*
 * Wraps one small item layout with four child views, exposed as final fields after a single lookup
 * pass. Both inflate overloads end in bind, and bind also accepts a view inflated elsewhere. Each
 * child is found by id in a fixed order, and the first one missing aborts the pass with an
 * exception naming it. A successful pass is the only way an instance is created.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.GradientTextView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemDressUpStoreNumberBinding implements ViewBinding {
  /**
   * Root of the item, typed as ConstraintLayout because bind casts to it before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ShapeConstraintLayout layoutBg;

  @NonNull
  public final GradientTextView tvNumber;

  @NonNull
  public final MyTextView tvPrice;

  /**
   * Private; bind is its only caller and passes four non-null views.
   */
  private ItemDressUpStoreNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivType, @NonNull ShapeConstraintLayout layoutBg,
      @NonNull GradientTextView tvNumber, @NonNull MyTextView tvPrice) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutBg = layoutBg;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpStoreNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpStoreNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attaching off. Any attaching is done by hand
    // below, so bind receives the item root itself.
    View root = inflater.inflate(R.layout.item_dress_up_store_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpStoreNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: with ivType and layoutBg present but tvNumber absent, the break happens right after
    // id is set to R.id.tvNumber, and tvPrice is never looked up.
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

      id = R.id.tvNumber;
      GradientTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ItemDressUpStoreNumberBinding((ConstraintLayout) rootView, ivType, layoutBg,
          tvNumber, tvPrice);
    }
    // After a break, id holds the failed lookup; its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
