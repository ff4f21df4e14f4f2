/*
 * Wraps the tab_item_layout1012 layout, exposing an AppCompatImageView, a FrameLayout and two
 * TextViews under a FrameLayout root. The inflate overloads build the view tree and delegate to
 * bind. bind looks each child up by ID in a fixed order and constructs the binding only when all
 * four are present. A missing child ends the lookup at once with a NullPointerException naming its
 * ID, so the fields of any returned binding are always set.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class TabItemLayout1012Binding implements ViewBinding {
  /**
   * Kept as the FrameLayout that bind cast the root to; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView tabIndicator;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvTabName;

  /**
   * Callable only from bind, so every argument has already passed a null check.
   */
  private TabItemLayout1012Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView tabIndicator, @NonNull FrameLayout title,
      @NonNull TextView tvSelectName, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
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
  public static TabItemLayout1012Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout1012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.tab_item_layout1012, parent, false);
    // Setting attachToParent to true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout1012Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      // Lookups run in field order, and the first null result decides which ID the exception
      // reports.
      AppCompatImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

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
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TabItemLayout1012Binding((FrameLayout) rootView, tabIndicator, title,
          tvSelectName, tvTabName);
    }
    // The message carries the full resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
