/*
 * Binds the item_online_user_layout row: a ConstraintLayout root holding a ShapeTextView
 * tvHotCount and a RoundedImageView userIcon. Both inflate overloads feed the new root to bind,
 * which resolves tvHotCount then userIcon. It throws with the resource name of the first one
 * missing, so a returned holder has both set.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class ItemOnlineUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvHotCount;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemOnlineUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvHotCount, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.tvHotCount = tvHotCount;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachment is left to the addView below so bind gets
    // the root in either case.
    View root = inflater.inflate(R.layout.item_online_user_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With tvHotCount present but userIcon absent, the break leaves id at R.id.userIcon and the
    // message names userIcon.
    missingId: {
      id = R.id.tvHotCount;
      ShapeTextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemOnlineUserLayoutBinding((ConstraintLayout) rootView, tvHotCount, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
