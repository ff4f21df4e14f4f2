/*
 * Binds the tab_item_layout1009 layout to typed final fields: a FrameLayout root plus a
 * RoundedImageView, a FrameLayout and two TextViews found by ID. The inflate overloads produce the
 * view tree, and bind resolves the children in a fixed order before calling the private
 * constructor. The first ID not found stops the lookup and triggers a NullPointerException that
 * names it. This means a binding object exists only when all four children are present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;

public final class TabItemLayout1009Binding implements ViewBinding {
  /**
   * Holds the root after bind's cast to FrameLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView tabIndicator;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvTabName;

  /**
   * Only bind calls this, and only after every argument has been confirmed non-null.
   */
  private TabItemLayout1009Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView tabIndicator, @NonNull FrameLayout title,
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
  public static TabItemLayout1009Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout1009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent is used only for layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.tab_item_layout1009, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout1009Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      // Each lookup sets id first, so a null result here leaves id naming the view that was not
      // found.
      RoundedImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root happens last, so a root of the wrong type throws ClassCastException only
      // after all children are found.
      return new TabItemLayout1009Binding((FrameLayout) rootView, tabIndicator, title,
          tvSelectName, tvTabName);
    }
    // Produces the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
