/*
 * Binds the send_danmaku_info_dialog_layout tree to typed fields: an EditText, an
 * AppCompatImageView, a ShapeConstraintLayout and a ConstraintLayout under a LinearLayout root.
 * Callers get an instance from inflate, which builds the tree and passes it on, or from bind on a
 * tree they already hold. bind fills all four fields or throws, so code using the binding never
 * has to null-check them.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class SendDanmakuInfoDialogLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final AppCompatImageView imgSendBg;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  /**
   * Private constructor; only bind creates instances, after every lookup has succeeded.
   */
  private SendDanmakuInfoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull AppCompatImageView imgSendBg,
      @NonNull ShapeConstraintLayout layoutContent,
      @NonNull ConstraintLayout sendCommentLayout) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgSendBg = imgSendBg;
    this.layoutContent = layoutContent;
    this.sendCommentLayout = sendCommentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendDanmakuInfoDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendDanmakuInfoDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root without
    // attaching it yet.
    View root = inflater.inflate(R.layout.send_danmaku_info_dialog_layout, parent, false);
    // When true, parent must be non-null, otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendDanmakuInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.edtComment;
      // findChildViewById searches the descendants of rootView; a view with this id but not an
      // EditText fails with ClassCastException here.
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgSendBg;
      AppCompatImageView imgSendBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSendBg == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      ConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after the four
      // lookups succeed.
      return new SendDanmakuInfoDialogLayoutBinding((LinearLayout) rootView, edtComment, imgSendBg,
          layoutContent, sendCommentLayout);
    }
    // getResourceName turns the integer id left from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
