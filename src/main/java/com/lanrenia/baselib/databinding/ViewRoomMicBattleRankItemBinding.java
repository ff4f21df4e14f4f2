/*
 * Binds the view_room_mic_battle_rank_item layout, which needs only two children, ivRankTop and
 * riv_avatar, under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * checks ivRankTop first, then riv_avatar, and throws naming the first one absent. The resulting
 * object holds both views as final fields for the caller to fill.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;

public final class ViewRoomMicBattleRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRankTop;

  @NonNull
  public final RoundedImageView rivAvatar;

  private ViewRoomMicBattleRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRankTop, @NonNull RoundedImageView rivAvatar) {
    this.rootView = rootView;
    this.ivRankTop = ivRankTop;
    this.rivAvatar = rivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMicBattleRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMicBattleRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With a non-null parent the root still gets that parent's
    // LayoutParams, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_mic_battle_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMicBattleRankItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // If ivRankTop is missing, id still holds R.id.ivRankTop and riv_avatar is never looked up; if
    // only riv_avatar is missing, id has moved on to R.id.riv_avatar.
    missingId: {
      id = R.id.ivRankTop;
      AppCompatImageView ivRankTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTop == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException even
      // when both children exist.
      return new ViewRoomMicBattleRankItemBinding((ConstraintLayout) rootView, ivRankTop, rivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
