/*
 * Gives typed handles to the number picker layout: a ShapeConstraintLayout root holding btnMinus,
 * btnPlus and tvNumber, all three plain TextViews. inflate builds the tree and calls bind. bind
 * finds each child by id and, if any is absent, throws naming the first missing id. Apart from
 * getRoot, the holder only stores these references.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView tvNumber;

  private ViewNumberPickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView btnMinus, @NonNull TextView btnPlus, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches. attachToParent alone decides whether addView runs, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The lookup order is btn_minus, btn_plus, tv_number. For example, a layout lacking btn_plus
    // yields a message with btn_plus's resource name, and tv_number is left unchecked.
    missingId: {
      id = R.id.btn_minus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ShapeConstraintLayout, or it throws
      // ClassCastException.
      return new ViewNumberPickerBinding((ShapeConstraintLayout) rootView, btnMinus, btnPlus,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
