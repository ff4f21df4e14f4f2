/*
 * Wraps the ConstraintLayout from young_mode_layout and holds its five children. These are a
 * background AppCompatImageView, a ShapeTextView and a MyTextView from baselib, and two plain
 * TextViews. The inflate overloads build the tree and call bind. bind resolves each child by id
 * and constructs the holder only when all five are present. Otherwise it throws with the missing
 * resource name.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class YoungModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * The field types come from the local variables in bind. If the view at R.id.tvCancel is not a
   * ShapeTextView, or the one at R.id.tvOpen is not a MyTextView, the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final MyTextView tvOpen;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private YoungModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull ShapeTextView tvCancel,
      @NonNull MyTextView tvOpen, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; only the explicit addView below does.
    View root = inflater.inflate(R.layout.young_mode_layout, parent, false);
    // A null parent together with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgBg, tvCancel, tvOpen, tvTips, tvTitle; when several are missing, the earliest
    // one in this order is the one reported.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      MyTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so young_mode_layout must use that as its top
      // element.
      return new YoungModeLayoutBinding((ConstraintLayout) rootView, imgBg, tvCancel, tvOpen,
          tvTips, tvTitle);
    }
    // Reached only after a lookup returned null. The message carries the full resource name, e.g.
    // com.lanrenia.xiyuApp:id/tvTitle when tvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
