/*
 * Gives typed access to the item_pic layout: a RelativeLayout root with an ImageView ib_remove and
 * a SquareRoundImageView iv. bind resolves ib_remove then iv under the root and either returns the
 * holder with both set or throws naming the first id not found. The inflate overloads create the
 * tree and call it.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.SquareRoundImageView;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibRemove;

  @NonNull
  public final SquareRoundImageView iv;

  private ItemPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibRemove,
      @NonNull SquareRoundImageView iv) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached during inflation; the branch below adds it when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If ib_remove is missing, iv is never searched, so only the first gap is reported.
    missingId: {
      id = R.id.ib_remove;
      ImageView ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.iv;
      SquareRoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemPicBinding((RelativeLayout) rootView, ibRemove, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
