/*
 * Binds the item_yaoqing_user_layout layout, keeping its ConstraintLayout root and four required
 * children: an ImageView, a ShapeTextView and two TextViews. inflate builds the tree from the
 * resource and passes it to bind, and bind can also wrap a tree inflated elsewhere. Every child is
 * looked up before the constructor runs, so the public fields are never null on a constructed
 * binding. A missing child raises an exception naming its id instead.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemYaoqingUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivtouxiang;

  @NonNull
  public final ShapeTextView tvyaoqing;

  @NonNull
  public final TextView xingbienianling;

  @NonNull
  public final TextView yonghuming;

  /**
   * Only bind calls this, with references it has already checked.
   */
  private ItemYaoqingUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivtouxiang, @NonNull ShapeTextView tvyaoqing,
      @NonNull TextView xingbienianling, @NonNull TextView yonghuming) {
    this.rootView = rootView;
    this.ivtouxiang = ivtouxiang;
    this.tvyaoqing = tvyaoqing;
    this.xingbienianling = xingbienianling;
    this.yonghuming = yonghuming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaoqingUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaoqingUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yaoqing_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaoqingUserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in a fixed order, ivtouxiang first and yonghuming last, and the block exits on
    // the first null, so only the earliest missing child is reported.
    missingId: {
      id = R.id.ivtouxiang;
      ImageView ivtouxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivtouxiang == null) {
        break missingId;
      }

      id = R.id.tvyaoqing;
      ShapeTextView tvyaoqing = ViewBindings.findChildViewById(rootView, id);
      if (tvyaoqing == null) {
        break missingId;
      }

      id = R.id.xingbienianling;
      TextView xingbienianling = ViewBindings.findChildViewById(rootView, id);
      if (xingbienianling == null) {
        break missingId;
      }

      id = R.id.yonghuming;
      TextView yonghuming = ViewBindings.findChildViewById(rootView, id);
      if (yonghuming == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemYaoqingUserLayoutBinding((ConstraintLayout) rootView, ivtouxiang, tvyaoqing,
          xingbienianling, yonghuming);
    }
    // id here is the value set by the failed lookup, never a later one, because each assignment
    // comes just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
