/*
 * Binds the popup_select_share layout, whose root is a ShapeConstraintLayout, to four MyTextView
 * fields. Either inflate overload builds the tree and delegates to bind, which finds each child by
 * id and builds the binding only if none is missing; otherwise it throws with the name of the
 * missing id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class PopupSelectShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ShapeConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final MyTextView tvUrl;

  @NonNull
  public final MyTextView tvWx;

  @NonNull
  public final MyTextView tvWxCircle;

  private PopupSelectShareBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull MyTextView tvActionbarCenter, @NonNull MyTextView tvUrl, @NonNull MyTextView tvWx,
      @NonNull MyTextView tvWxCircle) {
    this.rootView = rootView;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvUrl = tvUrl;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are left unset until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_actionbar_center;
      // The returned view is assigned to MyTextView, so a view with this id but of another class
      // fails with ClassCastException rather than a missing-id error.
      MyTextView tvActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarCenter == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      MyTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tvWx;
      MyTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvWxCircle;
      MyTextView tvWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // Casting requires the root to be a ShapeConstraintLayout; bind on any other view type
      // throws even when all four children exist.
      return new PopupSelectShareBinding((ShapeConstraintLayout) rootView, tvActionbarCenter, tvUrl,
          tvWx, tvWxCircle);
    }
    // Because id is reassigned before each lookup, it names the first child not found, for example
    // tvWx when tvActionbarCenter and tvUrl exist and tvWx does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
