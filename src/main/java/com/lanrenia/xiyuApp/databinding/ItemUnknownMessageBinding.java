/*
 * Wraps the item_unknown_message layout, whose root must be a ConstraintLayout, and exposes only
 * that root because no child views are looked up. The two inflate methods both end in bind, and
 * bind can also be called on a root that was inflated elsewhere.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.xiyuApp.R;

public final class ItemUnknownMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemUnknownMessageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUnknownMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUnknownMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unknown_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUnknownMessageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemUnknownMessageBinding((ConstraintLayout) rootView);
  }
}
