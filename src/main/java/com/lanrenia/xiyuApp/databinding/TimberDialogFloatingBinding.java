/*
 * Binds the timber_dialog_floating layout: a ConstraintLayout root containing one required image
 * view. bind finds the image by id, while the root fills both the private rootView and the public
 * timberFloatingRoot field. getRoot() and timberFloatingRoot therefore always return the same
 * object.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class TimberDialogFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTimberFloating;

  /**
   * Not found by lookup; bind assigns the bound root itself here.
   */
  @NonNull
  public final ConstraintLayout timberFloatingRoot;

  private TimberDialogFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTimberFloating,
      @NonNull ConstraintLayout timberFloatingRoot) {
    this.rootView = rootView;
    this.imgTimberFloating = imgTimberFloating;
    this.timberFloatingRoot = timberFloatingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimberDialogFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimberDialogFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; addView below then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.timber_dialog_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimberDialogFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTimberFloating;
      AppCompatImageView imgTimberFloating = ViewBindings.findChildViewById(rootView, id);
      if (imgTimberFloating == null) {
        break missingId;
      }

      // No id lookup for this field. The root is reused, so this cast and the one in the
      // constructor call both throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout timberFloatingRoot = (ConstraintLayout) rootView;

      return new TimberDialogFloatingBinding((ConstraintLayout) rootView, imgTimberFloating,
          timberFloatingRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
