/*
 * Binds item_tag_userpage, a layout consisting of one TextView that is reachable only through
 * getRoot. bind performs no id lookups, just a null check and a cast, so the only ways it fails
 * are a null or a view of another type.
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

public final class ItemTagUserpageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagUserpageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagUserpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagUserpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the TextView rather than parent.
    View root = inflater.inflate(R.layout.item_tag_userpage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagUserpageBinding bind(@NonNull View rootView) {
    // Rejects a null passed directly by a caller, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemTagUserpageBinding((TextView) rootView);
  }
}
