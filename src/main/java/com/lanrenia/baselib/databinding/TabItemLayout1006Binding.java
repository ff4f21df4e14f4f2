/*
 * Binds the tab_item_layout1006 tree, a FrameLayout root with a FrameLayout and two TextViews, to
 * typed final fields. Either inflate overload builds the tree and passes it to bind, which returns
 * a complete binding or throws on the first child id it cannot find.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class TabItemLayout1006Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvTabName;

  /**
   * Private, so callers must go through bind and its checks.
   */
  private TabItemLayout1006Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout title,
      @NonNull TextView tvSelectName, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.title = title;
    this.tvSelectName = tvSelectName;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayout1006Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout1006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the next step does the attaching, while the parent's layout
    // params still apply.
    View root = inflater.inflate(R.layout.tab_item_layout1006, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout1006Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.title;
      // Checked first, so a tree lacking every child reports title.
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSelectName;
      TextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups
      // succeed.
      return new TabItemLayout1006Binding((FrameLayout) rootView, title, tvSelectName, tvTabName);
    }
    // id names the failed lookup, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
