/*
 * Binds the tab_item_layout1004 tree, with a FrameLayout root, to four typed fields: an
 * AppCompatImageView, a FrameLayout and two TextViews. inflate builds the tree and passes it to
 * bind, which finds each child by id. bind returns a binding only when all four are present and
 * otherwise throws with the name of the first missing id.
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

public final class TabItemLayout1004Binding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete FrameLayout type.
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
   * Private, so instances exist only after bind has found every child.
   */
  private TabItemLayout1004Binding(@NonNull FrameLayout rootView,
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
  public static TabItemLayout1004Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachToRoot stays false and the next
    // step attaches the view.
    View root = inflater.inflate(R.layout.tab_item_layout1004, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout1004Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      // The lookup runs first, so a tree missing both this view and a later one reports
      // tabIndicator.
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

      // rootView must be a FrameLayout; another root type throws ClassCastException.
      return new TabItemLayout1004Binding((FrameLayout) rootView, tabIndicator, title, tvSelectName,
          tvTabName);
    }
    // getResourceName turns the id of the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
