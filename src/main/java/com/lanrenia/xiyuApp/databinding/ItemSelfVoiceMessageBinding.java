/*
 * Wraps an inflated item_self_voice_message layout so callers reach its ConstraintLayout root and
 * ten child views through typed fields instead of repeated lookups. Both inflate overloads funnel
 * into bind, and bind is the only caller of the private constructor. bind looks up each required
 * child by id in a fixed order. It throws NullPointerException naming the first id it cannot find,
 * so any binding that exists has every field set.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemSelfVoiceMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVocal;

  @NonNull
  public final TextView tvContent;

  /**
   * Bound from R.id.tv_read, the one id in this layout spelled with an underscore; the field uses
   * the camel-case form of it.
   */
  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final ShapeTextView tvReal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check
   * has passed.
   */
  private ItemSelfVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFail, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivVocal, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvRead, @NonNull ShapeTextView tvReal, @NonNull TextView tvTime,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp,
      @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.ivPlay = ivPlay;
    this.ivVocal = ivVocal;
    this.tvContent = tvContent;
    this.tvRead = tvRead;
    this.tvReal = tvReal;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not turned into
    // parent LayoutParams and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. The parent is still used to build
    // LayoutParams, and the attach is done by hand below so that the returned view is the layout
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_self_voice_message, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfVoiceMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it on the exact resource that failed. The
    // checks run in field order, so if both ivPlay and tvTime were absent, the message would name
    // R.id.ivPlay.
    missingId: {
      id = R.id.imgFail;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null for a root that is not a ViewGroup, which would fail here on the first id.
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVocal;
      AppCompatImageView ivVocal = ViewBindings.findChildViewById(rootView, id);
      if (ivVocal == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvReal;
      ShapeTextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ShapeConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all ten children were found.
      return new ItemSelfVoiceMessageBinding((ConstraintLayout) rootView, imgFail, ivPlay, ivVocal,
          tvContent, tvRead, tvReal, tvTime, userIcon, userWebp, voiceLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
