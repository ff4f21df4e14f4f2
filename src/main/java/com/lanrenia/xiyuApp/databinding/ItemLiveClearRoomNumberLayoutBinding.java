/*
 * Binds the clear-room-number item layout to a text view and a shaped label container under a
 * ConstraintLayout root. The inflate overloads inflate the layout unattached, add it to the parent
 * when asked, and pass the root to bind. bind looks up both children in order and throws on the
 * first absent one, naming its resource ID, so an instance only exists when both views are
 * present.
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

public final class ItemLiveClearRoomNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  private ItemLiveClearRoomNumberLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveClearRoomNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveClearRoomNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_clear_room_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveClearRoomNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked before the label container; if both are missing, only this ID
      // appears in the exception.
      id = R.id.createBtn;
      TextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      // The label container is found by ID among the root's descendants, so the root itself is not
      // a candidate for this field.
      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      return new ItemLiveClearRoomNumberLayoutBinding((ConstraintLayout) rootView, createBtn,
          labelLayout);
    }
    // Reached only through a break, with id set to the lookup that failed; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
