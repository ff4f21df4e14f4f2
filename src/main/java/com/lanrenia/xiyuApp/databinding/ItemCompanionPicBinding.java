/*
 * Binds R.layout.item_companion_pic, a ConstraintLayout root with a single RoundedImageView
 * exposed as iv. Both inflate overloads route into bind, which looks iv up by id and throws before
 * construction if it is absent, so a returned instance always has a non-null iv.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemCompanionPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  private ItemCompanionPicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; an attach request then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_companion_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionPicBinding bind(@NonNull View rootView) {
    int id = R.id.iv;
    RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
    if (iv == null) {
      // With only one child there is no labeled block; the id is resolved to its resource name
      // directly for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new ItemCompanionPicBinding((ConstraintLayout) rootView, iv);
  }
}
