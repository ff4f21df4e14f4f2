/*
 * Binds the toolbar layout layout_toolbar_custom to typed references: its root ConstraintLayout,
 * two ShapeTextViews, two ImageViews, a TextView and a plain View. Both inflate overloads end in
 * bind, and a caller may also pass an already inflated view straight to bind. bind resolves every
 * child by ID once and hands all of them to the private constructor, so the final fields keep
 * pointing at that one tree. A layout that lacks any required ID fails inside bind, not later when
 * a field is used.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView bgBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeTextView rightBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBarPlaceholder;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private LayoutToolbarCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView bgBack, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ShapeTextView rightBack, @NonNull TextView tvTitle,
      @NonNull View viewStatusBarPlaceholder) {
    this.rootView = rootView;
    this.bgBack = bgBack;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rightBack = rightBack;
    this.tvTitle = tvTitle;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast to ConstraintLayout, which is the inflated layout's top view
    // rather than one of its children.
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container, so
    // the caller must attach the view and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent, while
    // parent still shapes the root's LayoutParams. Attaching is a separate step below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.bgBack;
      ShapeTextView bgBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rightBack;
      ShapeTextView rightBack = ViewBindings.findChildViewById(rootView, id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar_placeholder;
      View viewStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of some other layout.
      return new LayoutToolbarCustomBinding((ConstraintLayout) rootView, bgBack, ivBack, ivRight,
          rightBack, tvTitle, viewStatusBarPlaceholder);
    }
    // getResourceName returns the full package:type/entry form. If bgBack and ivBack are found but
    // ivRight is not, id still holds R.id.ivRight, so the message ends in :id/ivRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
