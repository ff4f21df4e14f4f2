/*
 * Gives typed access to five child views of the item_live_join_room_msg_layout resource under a
 * ConstraintLayout root: a ShapeConstraintLayout, a TextView and three AppCompatImageViews.
 * Inflate builds the tree and passes it to bind. Bind resolves each child by id and constructs the
 * holder only after all five are found; otherwise it throws, naming the first missing id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveJoinRoomMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout LayoutContent;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final AppCompatImageView ivCai;

  @NonNull
  public final AppCompatImageView ivLevel2;

  @NonNull
  public final AppCompatImageView ivLevel3;

  private ItemLiveJoinRoomMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout LayoutContent, @NonNull TextView createBtn,
      @NonNull AppCompatImageView ivCai, @NonNull AppCompatImageView ivLevel2,
      @NonNull AppCompatImageView ivLevel3) {
    this.rootView = rootView;
    this.LayoutContent = LayoutContent;
    this.createBtn = createBtn;
    this.ivCai = ivCai;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveJoinRoomMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveJoinRoomMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_join_room_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveJoinRoomMsgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If ivCai is absent, id is left at R.id.ivCai, ivLevel2 and
    // ivLevel3 are not searched, and the message names ivCai.
    missingId: {
      id = R.id.LayoutContent;
      ShapeConstraintLayout LayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (LayoutContent == null) {
        break missingId;
      }

      id = R.id.createBtn;
      TextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.ivCai;
      AppCompatImageView ivCai = ViewBindings.findChildViewById(rootView, id);
      if (ivCai == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      AppCompatImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      AppCompatImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ItemLiveJoinRoomMsgLayoutBinding((ConstraintLayout) rootView, LayoutContent,
          createBtn, ivCai, ivLevel2, ivLevel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
