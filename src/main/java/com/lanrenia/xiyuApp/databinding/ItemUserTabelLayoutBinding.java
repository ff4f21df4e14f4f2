/*
 * Binds item_user_tabel_layout, whose root view is itself a ShapeTextView. The same object is
 * exposed both as the root and as tvTabel. bind does no child lookup, so its only failures are a
 * null root and a root of another type.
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

public final class ItemUserTabelLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTabel;

  private ItemUserTabelLayoutBinding(@NonNull ShapeTextView rootView,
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
  public static ItemUserTabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_tabel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTabelLayoutBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tvTabel view, so tvTabel and getRoot() return the same object. A root
    // that is not a ShapeTextView throws ClassCastException here.
    ShapeTextView tvTabel = (ShapeTextView) rootView;

    return new ItemUserTabelLayoutBinding((ShapeTextView) rootView, tvTabel);
  }
}
