/*
 * Inflates or wraps the item_anchor_grade_rights layout and hands out typed references to its icon
 * image, title text and root. Both inflate overloads end in bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * builds a holder of final fields, whose getRoot returns the same view it was given.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemAnchorGradeRightsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemAnchorGradeRightsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ShapeConstraintLayout layoutRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorGradeRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root's layout params are not resolved against one
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorGradeRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout root rather than the
    // parent, so bind always receives the row itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_anchor_grade_rights, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorGradeRightsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is needed for layoutRoot; the cast throws ClassCastException if rootView is not
      // a ShapeConstraintLayout.
      ShapeConstraintLayout layoutRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnchorGradeRightsBinding((ShapeConstraintLayout) rootView, imgIcon,
          layoutRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
