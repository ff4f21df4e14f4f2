/*
 * Binds the update dialog layout: its ConstraintLayout root, an inner ConstraintLayout whose id is
 * rootView, two ShapeTextViews and a content TextView. inflate builds the tree and calls bind.
 * bind looks up the four children by id and, if any is absent, fails with the name of the missing
 * id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class UpdateDialogLayoutBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. It carries an underscore because the
   * public field rootView already takes the plain name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A child found by R.id.rootView, which is a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final ShapeTextView tvNotAgree;

  @NonNull
  public final TextView tvUpdateContent;

  private UpdateDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ShapeTextView tvAgree,
      @NonNull ShapeTextView tvNotAgree, @NonNull TextView tvUpdateContent) {
    // The first argument is the inflated root and the second the inner child. Swapping them would
    // make getRoot return the inner layout.
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.rootView;
      // rootView2 is the child with id rootView. The parameter rootView is the whole inflated tree
      // being searched.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvNotAgree;
      ShapeTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The parameter becomes rootView_, and rootView2 becomes the public rootView field.
      return new UpdateDialogLayoutBinding((ConstraintLayout) rootView, rootView2, tvAgree,
          tvNotAgree, tvUpdateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
