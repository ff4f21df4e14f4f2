/*
 * Binds the popup_revoke layout, whose root is a single ShapeTextView with no children to look up.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class PopupRevokeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvRevoke;

  private PopupRevokeBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvRevoke) {
    this.rootView = rootView;
    this.tvRevoke = tvRevoke;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRevokeBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because no lookup runs that would fail on a null root. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeTextView.
    ShapeTextView tvRevoke = (ShapeTextView) rootView;

    // rootView and tvRevoke are the same view, so changes made through getRoot or through tvRevoke
    // affect the one TextView.
    return new PopupRevokeBinding((ShapeTextView) rootView, tvRevoke);
  }
}
