/*
 * Binds item_tag_companion, a layout that is a single TextView; the binding exposes only that view
 * through getRoot and has no child fields. bind does no id lookups, only a null check and a cast.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.xiyuApp.R;

public final class ItemTagCompanionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagCompanionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the TextView itself rather than parent.
    View root = inflater.inflate(R.layout.item_tag_companion, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCompanionBinding bind(@NonNull View rootView) {
    // Explicit check so that a null from a direct caller fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemTagCompanionBinding((TextView) rootView);
  }
}
