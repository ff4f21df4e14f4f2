/*
 * Binds item_skill_price, whose whole layout is a single ShapeTextView that serves as both the
 * root and tvTitle. bind performs no child lookups; it only checks for null and casts the one
 * view.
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

public final class ItemSkillPriceBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  private ItemSkillPriceBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the ShapeTextView itself.
    View root = inflater.inflate(R.layout.item_skill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPriceBinding bind(@NonNull View rootView) {
    // Guards direct callers that pass null despite the annotation; the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeTextView.
    ShapeTextView tvTitle = (ShapeTextView) rootView;

    return new ItemSkillPriceBinding((ShapeTextView) rootView, tvTitle);
  }
}
