/*
 * Binds item_timber_authentication: a ConstraintLayout root with one ShapeTextView child held as
 * tvTitle. inflate creates the tree and bind finds tvTitle by id; if it is absent, bind throws
 * naming it, so a returned binding always holds both views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemTimberAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root and therefore a separate view from rootView.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  private ItemTimberAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimberAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimberAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root that bind casts.
    View root = inflater.inflate(R.layout.item_timber_authentication, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimberAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block when the child is missing; id then names that child.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // The variable's type makes the generic lookup cast to ShapeTextView, so a view of another
      // type throws ClassCastException.
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTimberAuthenticationBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Only reached when tvTitle is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
