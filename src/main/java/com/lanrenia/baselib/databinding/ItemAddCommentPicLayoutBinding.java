/*
 * Binds the item_add_comment_pic_layout row, a ConstraintLayout holding two AppCompatImageViews.
 * inflate forwards the new root to bind, which requires both ids under that root and throws naming
 * the first one not found, so a returned holder always has both image views set.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class ItemAddCommentPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIcon1;

  @NonNull
  public final AppCompatImageView pic;

  private ItemAddCommentPicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon1, @NonNull AppCompatImageView pic) {
    this.rootView = rootView;
    this.deleteIcon1 = deleteIcon1;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCommentPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCommentPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflation, so parent only supplies layout params here
    // and a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_add_comment_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCommentPicLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // deleteIcon1 is checked before pic, so if both are absent the throw below reports
    // deleteIcon1.
    missingId: {
      id = R.id.deleteIcon1;
      AppCompatImageView deleteIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon1 == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // another type.
      return new ItemAddCommentPicLayoutBinding((ConstraintLayout) rootView, deleteIcon1, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
