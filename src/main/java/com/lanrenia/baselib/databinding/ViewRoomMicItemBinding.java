/*
 * Binds the view_room_mic_item layout to nine typed child references plus its ConstraintLayout
 * root. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind finds
 * each child by id in a fixed order and either builds the binding or throws, naming the first
 * absent id.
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

public final class ViewRoomMicItemBinding implements ViewBinding {
  /**
   * Root received by bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * All view fields are non-null after construction, because bind throws first when any of them is
   * missing.
   */
  public final AppCompatImageView giftView;

  public final ShapeConstraintLayout hearLayout;

  public final AppCompatImageView ivGiftNum;

  public final AppCompatImageView muteIcon;

  public final RoundedImageView rivAvatar;

  public final SoundLevelView soundLevelView;

  public final TextView tvHotCount;

  public final TextView tvUserName;

  public final AppCompatImageView userWebp;

  /**
   * Only bind calls this. giftView, ivGiftNum, muteIcon and userWebp share the AppCompatImageView
   * type, so swapping their arguments would still compile but bind the wrong views.
   */
  private ViewRoomMicItemBinding(ConstraintLayout rootView, AppCompatImageView giftView,
      ShapeConstraintLayout hearLayout, AppCompatImageView ivGiftNum, AppCompatImageView muteIcon,
      RoundedImageView rivAvatar, SoundLevelView soundLevelView, TextView tvHotCount,
      TextView tvUserName, AppCompatImageView userWebp) {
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
  public static ViewRoomMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get LayoutParams but attaches afterwards with addView, so the
   * inflated root rather than the parent goes to bind. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static ViewRoomMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_mic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated view_room_mic_item root that is a ConstraintLayout, or the cast
   * in the return throws. When every lookup succeeds, control returns from inside the block.
   */
  @NonNull
  public static ViewRoomMicItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      return new ViewRoomMicItemBinding((ConstraintLayout) rootView, giftView, hearLayout,
          ivGiftNum, muteIcon, rivAvatar, soundLevelView, tvHotCount, tvUserName, userWebp);
    }
    // Reached only after a break. For example, a layout that has every view before muteIcon but
    // lacks muteIcon yields a message ending in id/muteIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
