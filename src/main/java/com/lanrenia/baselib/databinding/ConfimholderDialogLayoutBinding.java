/*
 * Binds the confimholder_dialog_layout layout, whose top view is a ConstraintLayout, to a holder
 * with five typed child fields. The holder has two ShapeTextView fields, tvAgree and tvNotAgree.
 * The two inflate overloads create the view tree and then call bind, so a holder is only ever
 * built from views that bind has found. Lookups run in the order the fields are declared, and the
 * first missing id ends the build with an exception that names that id. The public rootView is a
 * child found by id and is distinct from the top view that getRoot returns.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class ConfimholderDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  private ConfimholderDialogLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvNotAgree, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ConfimholderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfimholderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the root parent-derived
    // layout parameters while adding it to the parent at most once.
    View root = inflater.inflate(R.layout.confimholder_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfimholderDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it holds the id that failed. If only
    // tvNotAgree is absent, the first three lookups succeed, the fourth breaks, and tvTitle is not
    // searched.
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

      // Reached only when all five lookups returned views, so every field the constructor receives
      // is non-null.
      return new ConfimholderDialogLayoutBinding((ConstraintLayout) rootView, shapeRootView, tvAgree,
          tvContent, tvNotAgree, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
