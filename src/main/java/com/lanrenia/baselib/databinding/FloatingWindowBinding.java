/*
 * Binds the floating_window layout, a ShapeConstraintLayout root holding an AppCompatImageView, a
 * TextView and a RoundedImageView, to a holder with typed fields. Both inflate overloads create
 * the tree and end in bind. bind finds closeMixLive by id, takes the root itself as floatingRoot,
 * and then finds tvLiveMixName and userSendIcon. The first absent child stops construction with a
 * NullPointerException naming its id.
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

public final class FloatingWindowBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeMixLive;

  @NonNull
  public final ShapeConstraintLayout floatingRoot;

  @NonNull
  public final TextView tvLiveMixName;

  @NonNull
  public final RoundedImageView userSendIcon;

  private FloatingWindowBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView closeMixLive, @NonNull ShapeConstraintLayout floatingRoot,
      @NonNull TextView tvLiveMixName, @NonNull RoundedImageView userSendIcon) {
    this.rootView = rootView;
    this.closeMixLive = closeMixLive;
    this.floatingRoot = floatingRoot;
    this.tvLiveMixName = tvLiveMixName;
    this.userSendIcon = userSendIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout parameters; the view is added once, by
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the shared error path names whichever lookup broke out.
    missingId: {
      id = R.id.closeMixLive;
      AppCompatImageView closeMixLive = ViewBindings.findChildViewById(rootView, id);
      if (closeMixLive == null) {
        break missingId;
      }

      // The root view itself is the floatingRoot layout.
      ShapeConstraintLayout floatingRoot = (ShapeConstraintLayout) rootView;

      // Because the root cast sits after the closeMixLive lookup, a missing closeMixLive is
      // reported as a missing id even when the root has the wrong type; otherwise a wrong type
      // throws ClassCastException at the cast.
      id = R.id.tvLiveMixName;
      TextView tvLiveMixName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMixName == null) {
        break missingId;
      }

      id = R.id.userSendIcon;
      RoundedImageView userSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSendIcon == null) {
        break missingId;
      }

      // The root goes in twice, as the private root and as floatingRoot, so both name one view.
      return new FloatingWindowBinding((ShapeConstraintLayout) rootView, closeMixLive,
          floatingRoot, tvLiveMixName, userSendIcon);
    }
    // The failing id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
