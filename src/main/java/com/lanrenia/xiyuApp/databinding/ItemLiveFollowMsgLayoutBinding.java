/*
 * Binds the follow message item layout to a shaped label container and the follow message text
 * view under a ConstraintLayout root. The inflate overloads inflate the layout unattached, add it
 * to the parent only when asked, and pass the root to bind. bind finds the label container, then
 * the text view, and throws with the resource name of the first one missing, so a returned binding
 * always holds both.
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

public final class ItemLiveFollowMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TextView tvFollowMsg;

  private ItemLiveFollowMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout labelLayout, @NonNull TextView tvFollowMsg) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.tvFollowMsg = tvFollowMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFollowMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFollowMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that inflate returns the layout's own root, which bind
    // needs; adding to the parent is a separate, optional step.
    View root = inflater.inflate(R.layout.item_live_follow_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFollowMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label container is checked first, so a layout missing both children reports this ID.
      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // The text view is found by ID among the root's descendants, not taken from the root.
      id = R.id.tvFollowMsg;
      TextView tvFollowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view exception.
      return new ItemLiveFollowMsgLayoutBinding((ConstraintLayout) rootView, labelLayout,
          tvFollowMsg);
    }
    // Converts the failed numeric ID into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
