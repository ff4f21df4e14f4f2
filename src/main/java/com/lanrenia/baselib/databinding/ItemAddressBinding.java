/*
 * Wraps the item_address layout, whose root view is itself the single TextView, so no child lookup
 * is needed and both fields refer to the same object.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.baselib.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAddressItem;

  private ItemAddressBinding(@NonNull TextView rootView, @NonNull TextView tvAddressItem) {
    this.rootView = rootView;
    this.tvAddressItem = tvAddressItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView, since no id lookup runs
    // that would otherwise report the problem.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the layout; the cast fails with ClassCastException if the
    // layout root is not a TextView.
    TextView tvAddressItem = (TextView) rootView;

    return new ItemAddressBinding((TextView) rootView, tvAddressItem);
  }
}
