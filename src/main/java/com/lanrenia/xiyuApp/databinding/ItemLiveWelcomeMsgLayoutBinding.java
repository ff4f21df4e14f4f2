/*
 * Binds item_live_welcome_msg_layout to two typed children: createBtn, a plain TextView, and
 * labelLayout, a ShapeConstraintLayout. inflate creates the tree from the resource and forwards
 * its root to bind. bind requires both ids and throws if either is absent, so a returned binding
 * never holds a null view. getRoot gives the ConstraintLayout root for attaching to a container.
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

public final class ItemLiveWelcomeMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  private ItemLiveWelcomeMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createBtn, @NonNull ShapeConstraintLayout labelLayout) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.labelLayout = labelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWelcomeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWelcomeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens afterwards through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_welcome_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWelcomeMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // createBtn is checked before labelLayout, so when both are missing the exception names
    // createBtn.
    missingId: {
      id = R.id.createBtn;
      TextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // both lookups have succeeded.
      return new ItemLiveWelcomeMsgLayoutBinding((ConstraintLayout) rootView, createBtn,
          labelLayout);
    }
    // id holds whichever lookup failed last, and that id's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
