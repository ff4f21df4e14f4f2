/*
 * Holds typed references to a FrameLayout, a ShapeTextView and a TextView inside the
 * fragment_custom_time_sigle_picker layout, whose root is a ConstraintLayout. Both inflate
 * overloads finish in bind, which resolves the three ids in a fixed order. It either returns a
 * holder with every field set or throws naming the first id it could not find.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class FragmentCustomTimeSiglePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDialogContainer;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentCustomTimeSiglePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDialogContainer, @NonNull ShapeTextView payBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDialogContainer = flDialogContainer;
    this.payBtn = payBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTimeSiglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTimeSiglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the root take its layout params from
    // parent; attaching, if wanted, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_custom_time_sigle_picker, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTimeSiglePickerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Any failed lookup breaks to the throw below, so the constructor only runs once all three
    // views are found.
    missingId: {
      id = R.id.fl_dialog_container;
      FrameLayout flDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDialogContainer == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ShapeTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new FragmentCustomTimeSiglePickerBinding((ConstraintLayout) rootView,
          flDialogContainer, payBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
