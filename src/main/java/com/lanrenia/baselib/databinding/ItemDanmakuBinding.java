/*
 * Binds the item_danmaku layout, whose root is a ShapeConstraintLayout holding a RoundedImageView
 * imgHeard and a TextView tvName. inflate hands the new root to bind, which finds imgHeard and
 * then tvName. It builds the holder only if both exist, otherwise throwing with the name of the
 * first absent id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class ItemDanmakuBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgHeard;

  @NonNull
  public final TextView tvName;

  private ItemDanmakuBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView imgHeard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeard = imgHeard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from it; attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.item_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmakuBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups stop at the first miss, so with both views absent only imgHeard is reported.
    missingId: {
      id = R.id.imgHeard;
      RoundedImageView imgHeard = ViewBindings.findChildViewById(rootView, id);
      if (imgHeard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root has to be a ShapeConstraintLayout; another root type fails this cast.
      return new ItemDanmakuBinding((ShapeConstraintLayout) rootView, imgHeard, tvName);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
