/*
 * Wraps the layout_quick_item_black layout, a single ShapeTextView that is both the root and the
 * tvTabel field. inflate builds the view, optionally adds it to the parent, and passes it to bind.
 * bind rejects null and casts the root to fill both fields.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class LayoutQuickItemBlackBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTabel;

  /**
   * Receives the same view twice from bind, so rootView and tvTabel are identical.
   */
  private LayoutQuickItemBlackBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvTabel) {
    this.rootView = rootView;
    this.tvTabel = tvTabel;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ShapeTextView itself rather
    // than the parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_quick_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickItemBlackBinding bind(@NonNull View rootView) {
    // Guards the casts below, which would let a null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the tvTabel view; passing a view of another type throws ClassCastException.
    ShapeTextView tvTabel = (ShapeTextView) rootView;
    return new LayoutQuickItemBlackBinding((ShapeTextView) rootView, tvTabel);
  }
}
