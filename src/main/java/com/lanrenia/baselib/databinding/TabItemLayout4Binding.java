/*
 * Wraps the tab_item_layout4 layout, which has a ConstraintLayout root, and exposes a
 * ShapeConstraintLayout under the ID tabIndicator, a FrameLayout and two TextViews. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the four IDs in a fixed order
 * and constructs the binding only if all of them are present. The first absent ID ends the search
 * with a NullPointerException that names it, so every field of a returned binding holds a found
 * view.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class TabItemLayout4Binding implements ViewBinding {
  /**
   * The root after bind's ConstraintLayout cast; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout tabIndicator;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvTabName;

  /**
   * Only bind calls this, once every argument has been checked for null.
   */
  private TabItemLayout4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout tabIndicator, @NonNull FrameLayout title,
      @NonNull TextView tvSelectName, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.title = title;
    this.tvSelectName = tvSelectName;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater does not attach the root, and the add
    // happens below when requested.
    View root = inflater.inflate(R.layout.tab_item_layout4, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayout4Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      // The lookup type is ShapeConstraintLayout, so the view with this ID must be of that class
      // for the assignment to hold.
      ShapeConstraintLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to ConstraintLayout is done only after all four children are found.
      return new TabItemLayout4Binding((ConstraintLayout) rootView, tabIndicator, title,
          tvSelectName, tvTabName);
    }
    // Supplies the full resource name of the missing ID for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
