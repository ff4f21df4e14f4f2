/*
 * Binds an inflated row whose root is a LinearLayout and exposes its two required children,
 * ivSelect and userBigIcon, as final fields. A caller gets an instance in one of two ways: inflate
 * builds the view tree and passes it to bind, or bind is called directly on a tree that already
 * exists. bind finds every child before it constructs the binding, so a returned instance never
 * holds a null view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemRoomBgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RoundedImageView userBigIcon;

  private ItemRoomBgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull RoundedImageView userBigIcon) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned view while parent still supplies its
    // layout parameters; with true the inflater would return parent instead, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_room_bg_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      // The first failed lookup ends the scan: if both children are absent, only ivSelect is named
      // in the exception.
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      RoundedImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // even when both children were found.
      return new ItemRoomBgLayoutBinding((LinearLayout) rootView, ivSelect, userBigIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
