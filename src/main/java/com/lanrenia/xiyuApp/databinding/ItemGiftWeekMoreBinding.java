/*
 * Binds the views of the item_gift_week_more layout to typed public fields, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree inflated elsewhere. bind looks up ten
 * child views in a fixed order and hands them, with the root, to the private constructor. The
 * first absent view stops the lookups and raises an exception that names its ID.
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

import com.lanrenia.baselib.widget.VerticalTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemGiftWeekMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGift1;

  @NonNull
  public final AppCompatImageView imgGift2;

  @NonNull
  public final ShapeConstraintLayout layoutDay;

  @NonNull
  public final ShapeConstraintLayout layoutGift1;

  @NonNull
  public final ShapeConstraintLayout layoutGift2;

  @NonNull
  public final VerticalTextView tvDay;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final ShapeTextView tvGiftPrice1;

  @NonNull
  public final ShapeTextView tvGiftPrice2;

  private ItemGiftWeekMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGift1, @NonNull AppCompatImageView imgGift2,
      @NonNull ShapeConstraintLayout layoutDay, @NonNull ShapeConstraintLayout layoutGift1,
      @NonNull ShapeConstraintLayout layoutGift2, @NonNull VerticalTextView tvDay,
      @NonNull TextView tvGiftName1, @NonNull TextView tvGiftName2,
      @NonNull ShapeTextView tvGiftPrice1, @NonNull ShapeTextView tvGiftPrice2) {
    this.rootView = rootView;
    this.imgGift1 = imgGift1;
    this.imgGift2 = imgGift2;
    this.layoutDay = layoutDay;
    this.layoutGift1 = layoutGift1;
    this.layoutGift2 = layoutGift2;
    this.tvDay = tvDay;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
    this.tvGiftPrice1 = tvGiftPrice1;
    this.tvGiftPrice2 = tvGiftPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * the caller must add it to a view tree.
   */
  @NonNull
  public static ItemGiftWeekMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWeekMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so parent only supplies
    // layout params and the returned root is the layout's own root. Attaching happens below, and
    // with attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.item_gift_week_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWeekMoreBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. After a break it still
    // holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.imgGift1;
      AppCompatImageView imgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift1 == null) {
        break missingId;
      }

      id = R.id.imgGift2;
      AppCompatImageView imgGift2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift2 == null) {
        break missingId;
      }

      // For example, if imgGift1 and imgGift2 are found but layoutDay is not, the break leaves id
      // equal to R.id.layoutDay and the seven later lookups never run.
      id = R.id.layoutDay;
      ShapeConstraintLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layoutGift1;
      ShapeConstraintLayout layoutGift1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift1 == null) {
        break missingId;
      }

      id = R.id.layoutGift2;
      ShapeConstraintLayout layoutGift2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      VerticalTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGiftName1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tvGiftName2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice1;
      ShapeTextView tvGiftPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice1 == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice2;
      ShapeTextView tvGiftPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemGiftWeekMoreBinding((ConstraintLayout) rootView, imgGift1, imgGift2, layoutDay,
          layoutGift1, layoutGift2, tvDay, tvGiftName1, tvGiftName2, tvGiftPrice1, tvGiftPrice2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
