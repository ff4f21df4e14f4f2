/*
 * Binds the popup_text_long_click layout, a ShapeConstraintLayout holding copy and revoke buttons.
 * inflate creates it, and bind finds the two buttons by id or throws, naming the first one that is
 * absent.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class PopupTextLongClickBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCopy;

  /**
   * Refers only to the view in this holder's own inflated tree, separate from any tvRevoke held by
   * other bindings.
   */
  @NonNull
  public final ShapeTextView tvRevoke;

  private PopupTextLongClickBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvCopy, @NonNull ShapeTextView tvRevoke) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvRevoke = tvRevoke;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupTextLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root, which bind needs. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_text_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvCopy is checked before tvRevoke, so a layout lacking both reports tvCopy.
   */
  @NonNull
  public static PopupTextLongClickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCopy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      ShapeTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeConstraintLayout and throws ClassCastException
      // otherwise.
      return new PopupTextLongClickBinding((ShapeConstraintLayout) rootView, tvCopy, tvRevoke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
