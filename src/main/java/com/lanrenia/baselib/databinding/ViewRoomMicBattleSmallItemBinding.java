/*
 * Binds the view_room_mic_battle_small_item layout with the same nine required children, ids and
 * lookup order as the battle item binding, and differs only in the layout it inflates. inflate
 * builds the tree and hands it to bind. bind checks each child in turn and throws on the first one
 * absent, so every public field is non-null once an instance exists. Because both classes expect
 * the same ids, the two layouts must keep all nine to bind.
 */
package com.lanrenia.baselib.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.mic.SoundLevelView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class ViewRoomMicBattleSmallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView giftView;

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
  public final TextView tvUserName;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private, so every instance comes from bind after all nine views have been found.
   */
  private ViewRoomMicBattleSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView giftView, @NonNull ShapeConstraintLayout hearLayout,
      @NonNull AppCompatImageView ivGiftNum, @NonNull AppCompatImageView muteIcon,
      @NonNull RoundedImageView rivAvatar, @NonNull SoundLevelView soundLevelView,
      @NonNull TextView tvHotCount, @NonNull TextView tvUserName,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.hearLayout = hearLayout;
    this.ivGiftNum = ivGiftNum;
    this.muteIcon = muteIcon;
    this.rivAvatar = rivAvatar;
    this.soundLevelView = soundLevelView;
    this.tvHotCount = tvHotCount;
    this.tvUserName = tvUserName;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMicBattleSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMicBattleSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The parent, if any, lends LayoutParams, and addView
    // below attaches only on request, so true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_room_mic_battle_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMicBattleSmallItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id naming the view that
      // failed. If muteIcon is absent, giftView, hearLayout and ivGiftNum are found, id holds
      // R.id.muteIcon, and the five later lookups are skipped.
      id = R.id.giftView;
      AppCompatImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // Only reached when all nine children exist; the cast then requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ViewRoomMicBattleSmallItemBinding((ConstraintLayout) rootView, giftView, hearLayout,
          ivGiftNum, muteIcon, rivAvatar, soundLevelView, tvHotCount, tvUserName, userWebp);
    }
    // The failed id becomes its resource name for the message, and the error surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
