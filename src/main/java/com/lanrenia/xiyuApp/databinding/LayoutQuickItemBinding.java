/*
 * Wraps the layout_quick_item layout, whose root is itself the single ShapeTextView, so getRoot
 * and tvTabel return the same view object. The inflate overloads create that view and pass it to
 * bind, which only checks it for null and casts it.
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

public final class LayoutQuickItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTabel;

  /**
   * Both arguments are the same object when called from bind.
   */
  private LayoutQuickItemBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvTabel) {
    this.rootView = rootView;
    this.tvTabel = tvTabel;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the tvTabel view; a root of any other type
    // throws ClassCastException.
    ShapeTextView tvTabel = (ShapeTextView) rootView;
    return new LayoutQuickItemBinding((ShapeTextView) rootView, tvTabel);
  }
}
