/*
 * Binds the tab_item_layout1005 tree, a FrameLayout root with a FrameLayout and two TextViews, to
 * typed final fields. inflate builds the tree and delegates to bind, which checks the three
 * children in order and returns a binding only when none is missing.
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

public final class TabItemLayout1005Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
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
   * Private; bind is the only caller and passes only non-null views.
   */
  private TabItemLayout1005Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout title,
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
  public static TabItemLayout1005Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout1005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_layout1005, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout1005Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.title;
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
      // Any TextView or subclass matches; another view class with this id throws
      // ClassCastException here.
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException after all
      // three lookups pass.
      return new TabItemLayout1005Binding((FrameLayout) rootView, title, tvSelectName, tvTabName);
    }
    // id was last set before the failed lookup, so if title exists but tvSelectName does not,
    // tvSelectName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
