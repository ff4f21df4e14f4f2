/*
 * Gives typed, non-null access to the views of the emoji popup layout: an image and a delete label
 * inside a ShapeConstraintLayout root. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind. Both paths end in bind, which resolves every
 * child or throws, so a binding that is returned always has all its fields set.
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

public final class LayoutEmojiPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final TextView tvDelete;

  private LayoutEmojiPopupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmoji, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root rather than parent, and bind
    // needs that root; the parent, when given, only supplies LayoutParams. Attaching is done by
    // hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emoji_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a
      // ShapeConstraintLayout, for example when bind is called on a child view instead of the
      // layout root.
      return new LayoutEmojiPopupBinding((ShapeConstraintLayout) rootView, ivEmoji, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
