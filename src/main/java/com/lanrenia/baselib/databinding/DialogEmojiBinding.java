/*
 * Binds the dialog_emoji layout, a ConstraintLayout root with two ShapeTextView children, to a
 * holder with typed fields. The inflate overloads build the view tree and delegate to bind, which
 * finds tvAdd and then tvClear by id. It throws NullPointerException naming the first id it cannot
 * resolve, so a holder never has a null field.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class DialogEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvClear;

  private DialogEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvAdd,
      @NonNull ShapeTextView tvClear) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields correct layout parameters without adding the
    // view; adding happens only in the next step.
    View root = inflater.inflate(R.layout.dialog_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the missing view. If tvAdd
    // is absent, the block exits at once and tvClear is never looked up.
    missingId: {
      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogEmojiBinding((ConstraintLayout) rootView, tvAdd, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
