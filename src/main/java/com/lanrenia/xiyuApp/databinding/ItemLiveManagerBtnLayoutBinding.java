/*
 * Gives typed access to three child views of the item_live_manager_btn_layout resource under a
 * ConstraintLayout root: a ConstraintLayout, an AppCompatImageView and a TextView. Inflate creates
 * the tree and hands it to bind, which looks up the children by id and throws on the first one
 * missing.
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

import com.lanrenia.xiyuApp.R;

public final class ItemLiveManagerBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final TextView tvRoomMuteStatus;

  private ItemLiveManagerBtnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout1, @NonNull AppCompatImageView ivIcon1,
      @NonNull TextView tvRoomMuteStatus) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.ivIcon1 = ivIcon1;
    this.tvRoomMuteStatus = tvRoomMuteStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveManagerBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManagerBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_manager_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveManagerBtnLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivIcon1 is missing, id stays at R.id.ivIcon1, tvRoomMuteStatus is not searched, and the
    // exception names ivIcon1.
    missingId: {
      id = R.id.itemLayout1;
      ConstraintLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.tvRoomMuteStatus;
      TextView tvRoomMuteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMuteStatus == null) {
        break missingId;
      }

      return new ItemLiveManagerBtnLayoutBinding((ConstraintLayout) rootView, itemLayout1, ivIcon1,
          tvRoomMuteStatus);
    }
    // The failed id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
