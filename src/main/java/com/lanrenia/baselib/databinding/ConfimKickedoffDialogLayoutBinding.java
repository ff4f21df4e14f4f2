/*
 * Binds the views of the confim_kickedoff_dialog_layout layout to typed fields on one immutable
 * holder whose top view is a LinearLayout. Callers either inflate the layout, and may add it to a
 * parent, or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. The public
 * rootView field is a ShapeConstraintLayout child found by id, not the view that getRoot returns.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class ConfimKickedoffDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ConfimKickedoffDialogLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ConfimKickedoffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfimKickedoffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout parameters and does not add
    // the view, so attaching happens once, in the step below.
    View root = inflater.inflate(R.layout.confim_kickedoff_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfimKickedoffDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before its null test, so a break leaves id on the first absent view.
    // For example, if rootView and tvAgree are found but tvContent is not, the exception names
    // tvContent and tvTitle is never searched.
    missingId: {
      id = R.id.rootView;
      ShapeConstraintLayout shapeRootView = ViewBindings.findChildViewById(rootView, id);
      if (shapeRootView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ConfimKickedoffDialogLayoutBinding((LinearLayout) rootView, shapeRootView, tvAgree,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
