/*
 * Binds the send_dynamic_comment_dialog_layout tree, a LinearLayout root holding an EditText, a
 * ConstraintLayout, an AppCompatImageView and a ShapeTextView, to typed final fields. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks each child in a
 * fixed order and either returns a binding with all fields set or throws naming the first missing
 * id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class SendDynamicCommentDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final AppCompatImageView tvPic;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Private, so instances come only from bind and every field is known to be non-null.
   */
  private SendDynamicCommentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull ConstraintLayout sendCommentLayout,
      @NonNull AppCompatImageView tvPic, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.sendCommentLayout = sendCommentLayout;
    this.tvPic = tvPic;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendDynamicCommentDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendDynamicCommentDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because attaching is done by
    // the next step.
    View root = inflater.inflate(R.layout.send_dynamic_comment_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendDynamicCommentDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      ConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvPic;
      // The view found for tvPic must be an AppCompatImageView or a subclass of it, otherwise the
      // assignment throws ClassCastException.
      AppCompatImageView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new SendDynamicCommentDialogLayoutBinding((LinearLayout) rootView, edtComment,
          sendCommentLayout, tvPic, tvSend);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, for example
    // tvSend if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
