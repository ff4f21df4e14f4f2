/*
 * Gives typed access to the four child views of the item_live_gg_msg_layout resource under its
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind, and a view
 * inflated elsewhere can go to bind directly. Bind finds each child by id and builds the holder
 * only when all four are present, so every field of an instance is non-null.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveGgMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TextView tvGG;

  @NonNull
  public final TextView tvGGMore;

  @NonNull
  public final TextView tvGGTitle;

  private ItemLiveGgMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout labelLayout, @NonNull TextView tvGG,
      @NonNull TextView tvGGMore, @NonNull TextView tvGGTitle) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.tvGG = tvGG;
    this.tvGGMore = tvGGMore;
    this.tvGGTitle = tvGGTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGgMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGgMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies the root's layout params. The view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_gg_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGgMsgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if tvGGMore is absent, the message names it and tvGGTitle is never searched.
    missingId: {
      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tvGG;
      TextView tvGG = ViewBindings.findChildViewById(rootView, id);
      if (tvGG == null) {
        break missingId;
      }

      id = R.id.tvGGMore;
      TextView tvGGMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGGMore == null) {
        break missingId;
      }

      id = R.id.tvGGTitle;
      TextView tvGGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGGTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemLiveGgMsgLayoutBinding((ConstraintLayout) rootView, labelLayout, tvGG,
          tvGGMore, tvGGTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
