/*
 * Binds item_live_warn_msg_layout, whose only required child is createBtn. inflate builds the tree
 * and passes its root to bind, which finds createBtn under the root and pairs it with the root
 * cast to ConstraintLayout. getRoot returns that root so it can be added to a container.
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

public final class ItemLiveWarnMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView createBtn;

  private ItemLiveWarnMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView createBtn) {
    this.rootView = rootView;
    this.createBtn = createBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWarnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWarnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching is done by hand, so attachToParent
    // true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_live_warn_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWarnMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.createBtn;
      ShapeTextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type throws ClassCastException
      // only after createBtn has been found.
      return new ItemLiveWarnMsgLayoutBinding((ConstraintLayout) rootView, createBtn);
    }
    // Reached only by the break; getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
