/*
 * Binds the mic item layout R.layout.view_room_person_mic_item: inflating or receiving its root,
 * finding nine required child views and holding them with the root in final fields. inflate builds
 * the tree and hands it to bind, which checks each id in turn. A failed check jumps out of the
 * labeled block and throws with the resource name of the first absent view, so no binding is
 * returned. Once built, an instance only returns the same view references.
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

/**
 * Every field is filled in by bind before construction, so callers may use any of them without
 * null checks.
 */
public final class ViewRoomPersonMicItemBinding implements ViewBinding {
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
   * Only bind calls this, after confirming all nine children exist.
   */
  private ViewRoomPersonMicItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRoomPersonMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPersonMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is left to the attachToParent branch,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_room_person_mic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPersonMicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // Resource id riv_avatar becomes the field rivAvatar; lookups use the resource id, not the
      // field name.
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // SoundLevelView is a project widget, bound here only by type and id.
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

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewRoomPersonMicItemBinding((ConstraintLayout) rootView, giftView, hearLayout,
          ivGiftNum, muteIcon, rivAvatar, soundLevelView, tvHotCount, tvUserName, userWebp);
    }
    // Reached after any break; for example, if muteIcon and userWebp are both absent, id still
    // holds R.id.muteIcon, because the lookups stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
