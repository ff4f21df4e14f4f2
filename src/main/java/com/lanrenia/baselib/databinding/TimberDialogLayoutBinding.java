/*
 * Holds the dialog layout's ShapeConstraintLayout root together with two RoundedImageViews, the
 * AppCompatImageView imgClear, the ShapeTextView tvConfirm and the TextView tvName. inflate
 * produces the tree from timber_dialog_layout and defers to bind. bind resolves the five children
 * by id in declaration order and builds the holder. getRoot exposes the root typed as
 * ShapeConstraintLayout.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class TimberDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final RoundedImageView imgBgMark;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  private TimberDialogLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView imgBg, @NonNull RoundedImageView imgBgMark,
      @NonNull AppCompatImageView imgClear, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgBgMark = imgBgMark;
    this.imgClear = imgClear;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value returned is the dialog root itself.
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.timber_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimberDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups go imgBg, imgBgMark, imgClear, tvConfirm, tvName and stop at the first missing one.
    // With imgBgMark absent, id stays R.id.imgBgMark, the exception names it, and the last three
    // are never searched.
    missingId: {
      id = R.id.imgBg;
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBgMark;
      RoundedImageView imgBgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMark == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's ShapeConstraintLayout root. Any other root
      // type throws ClassCastException.
      return new TimberDialogLayoutBinding((ShapeConstraintLayout) rootView, imgBg, imgBgMark,
          imgClear, tvConfirm, tvName);
    }
    // This line is reached only through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
