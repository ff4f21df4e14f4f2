/*
 * Binds the view_room_mic_battle_item layout to nine required child views held as typed final
 * fields, with the ConstraintLayout root exposed through getRoot. Both inflate overloads end in
 * bind, which also accepts a view inflated elsewhere. It searches for each child in field order
 * and throws as soon as one is missing. Compared with the game mic item binding, giftView replaces
 * containerAnim, tvUserName replaces tvName, and userWebp is added.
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

public final class ViewRoomMicBattleItemBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewRoomMicBattleItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRoomMicBattleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMicBattleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if given, only shapes the root's
    // LayoutParams, and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.view_room_mic_battle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the nine ids, whether it came from inflate or from an
   * existing hierarchy. The root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ViewRoomMicBattleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The checks run giftView first through userWebp last, each setting id before the lookup. A
      // tree missing both giftView and userWebp therefore reports only giftView, and fixing that
      // alone can surface userWebp on the next run.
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

      // Reached only after all nine lookups succeed, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ViewRoomMicBattleItemBinding((ConstraintLayout) rootView, giftView, hearLayout,
          ivGiftNum, muteIcon, rivAvatar, soundLevelView, tvHotCount, tvUserName, userWebp);
    }
    // The id still holds the failed lookup's id, and getResourceName turns it into the readable
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
