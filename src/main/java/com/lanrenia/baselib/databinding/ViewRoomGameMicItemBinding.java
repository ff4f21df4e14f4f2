/*
 * Binds the view_room_game_mic_item layout, exposing eight required child views as typed final
 * fields alongside the ConstraintLayout root. Both inflate overloads build the tree and hand it to
 * bind. bind looks up each child by id in field order and throws on the first one missing, so no
 * instance is built with a null field. Callers keep the returned object and reach the views
 * through its fields or through getRoot.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.mic.SoundLevelView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class ViewRoomGameMicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAnim;

  @NonNull
  public final ShapeConstraintLayout hearLayout;

  @NonNull
  public final AppCompatImageView ivGiftNum;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final SoundLevelView soundLevelView;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  private ViewRoomGameMicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAnim, @NonNull ShapeConstraintLayout hearLayout,
      @NonNull AppCompatImageView ivGiftNum, @NonNull AppCompatImageView muteIcon,
      @NonNull RoundedImageView rivAvatar, @NonNull SoundLevelView soundLevelView,
      @NonNull TextView tvHotCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerAnim = containerAnim;
    this.hearLayout = hearLayout;
    this.ivGiftNum = ivGiftNum;
    this.muteIcon = muteIcon;
    this.rivAvatar = rivAvatar;
    this.soundLevelView = soundLevelView;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGameMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGameMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below, and only when
    // asked, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_room_game_mic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGameMicItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it holds the id that was not found,
      // and lookups stop at the first miss. For example, if tvHotCount is absent, the six earlier
      // lookups succeed, id holds R.id.tvHotCount, tv_name is never checked, and the message names
      // only tvHotCount.
      id = R.id.container_anim;
      FrameLayout containerAnim = ViewBindings.findChildViewById(rootView, id);
      if (containerAnim == null) {
        break missingId;
      }

      id = R.id.hearLayout;
      ShapeConstraintLayout hearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout == null) {
        break missingId;
      }

      id = R.id.ivGiftNum;
      AppCompatImageView ivGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.sound_level_view;
      SoundLevelView soundLevelView = ViewBindings.findChildViewById(rootView, id);
      if (soundLevelView == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast runs last, so a wrong root
      // type throws ClassCastException, not the missing-view error.
      return new ViewRoomGameMicItemBinding((ConstraintLayout) rootView, containerAnim, hearLayout,
          ivGiftNum, muteIcon, rivAvatar, soundLevelView, tvHotCount, tvName);
    }
    // The numeric id is turned into its full resource name for the message; a caller handling a
    // missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
