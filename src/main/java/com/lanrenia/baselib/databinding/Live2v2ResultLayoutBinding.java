/*
 * Binds live_2v2_result_layout, whose root is a LinearLayout, to a content ConstraintLayout, the
 * plain View ivEmpty, the AppCompatImageView ivHG and the ImageView ivUserAvatar. inflate builds
 * the tree detached, adds it to the parent only when asked, and then calls bind. bind resolves the
 * four children by ID in that order and passes them with the root to the private constructor.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class Live2v2ResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View ivEmpty;

  @NonNull
  public final AppCompatImageView ivHG;

  @NonNull
  public final ImageView ivUserAvatar;

  private Live2v2ResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View ivEmpty,
      @NonNull AppCompatImageView ivHG, @NonNull ImageView ivUserAvatar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivEmpty = ivEmpty;
    this.ivHG = ivHG;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Live2v2ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Live2v2ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_2v2_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Live2v2ResultLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // The generic return type is inferred from the local's declared type, so a view with this ID
      // but another class fails with ClassCastException at this assignment instead of yielding
      // null.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivHG;
      AppCompatImageView ivHG = ViewBindings.findChildViewById(rootView, id);
      if (ivHG == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new Live2v2ResultLayoutBinding((LinearLayout) rootView, contentLayout, ivEmpty, ivHG,
          ivUserAvatar);
    }
    // If contentLayout, ivEmpty and ivHG are found but ivUserAvatar is not, id holds
    // R.id.ivUserAvatar and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
