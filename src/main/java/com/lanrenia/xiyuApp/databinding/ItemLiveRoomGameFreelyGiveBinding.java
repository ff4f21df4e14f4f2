/*
 * Binds the item_live_room_game_freely_give layout to typed view fields. inflate builds the view
 * tree from that resource and passes its root to bind. bind looks up four required children by id
 * and stores them, with the root, in an object whose fields never change. Callers reach views
 * through the public final fields and getRoot. A layout that lacks any of the required ids fails
 * inside bind, so a returned binding never holds a null view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveRoomGameFreelyGiveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup, so getRoot()
   * and itemLayout are interchangeable.
   */
  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView userHead;

  private ItemLiveRoomGameFreelyGiveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemLayout, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivSelect = ivSelect;
    this.tvId = tvId;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container from which to build its LayoutParams.
   */
  @NonNull
  public static ItemLiveRoomGameFreelyGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGameFreelyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when the caller asks to attach, so the
    // parent only supplies LayoutParams and addView does the attaching; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_room_game_freely_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGameFreelyGiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // Views are looked up in the order ivSelect, tvId, tvName, userHead, and only the first
    // missing one is reported.
    missingId: {
      // A root that is not a ShapeConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ShapeConstraintLayout itemLayout = (ShapeConstraintLayout) rootView;

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemLiveRoomGameFreelyGiveBinding((ShapeConstraintLayout) rootView, itemLayout,
          ivSelect, tvId, tvName, userHead);
    }
    // Reached only by a break. For example, if tvId is absent, id still holds R.id.tvId, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
