/*
 * Binds update_num_dialog_layout. Its outer LinearLayout is held in the private rootLayout and
 * returned by getRoot. bind looks up five required children by id, including a ShapeRelativeLayout
 * whose id is rootView, and the public rootView field holds that child rather than the outer root.
 * A missing child stops the lookups and raises a NullPointerException naming that id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeRelativeLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class UpdateNumDialogLayoutBinding implements ViewBinding {
  /**
   * Private outer root, a different view from the public rootView field, which holds a child found
   * by id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText edtNickName;

  /**
   * The child found under R.id.rootView, not the object getRoot() returns.
   */
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final ShapeTextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  private UpdateNumDialogLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText edtNickName, @NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView tvAgree, @NonNull ShapeTextView tvNotAgree,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.edtNickName = edtNickName;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpdateNumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_num_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNumDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtNickName;
      EditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ because Java forbids a local that redeclares the parameter
      // rootView, which is still needed for the later lookups and the final cast.
      ShapeRelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout for rootLayout, while rootView_ fills the public
      // rootView field; a root of another type throws ClassCastException.
      return new UpdateNumDialogLayoutBinding((LinearLayout) rootView, edtNickName, rootView_,
          tvAgree, tvNotAgree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
