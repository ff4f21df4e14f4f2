/*
 * Binds a FrameLayout-rooted layout holding an AnimView, animFrame, and an AppCompatImageView,
 * ivAvatar, so callers reach both without findViewById. inflate produces the root and delegates to
 * bind. bind looks up animFrame first and ivAvatar second and constructs the binding only when
 * both exist; otherwise it throws, naming the first id that was missing.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.lanrenia.baselib.R;

public final class LayoutAvatarWithFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held exactly as found; the binding neither configures nor plays it.
   */
  @NonNull
  public final AnimView animFrame;

  @NonNull
  public final AppCompatImageView ivAvatar;

  private LayoutAvatarWithFrameBinding(@NonNull FrameLayout rootView, @NonNull AnimView animFrame,
      @NonNull AppCompatImageView ivAvatar) {
    this.rootView = rootView;
    this.animFrame = animFrame;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarWithFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarWithFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout root itself, which bind needs to cast. Attaching
    // through addView afterwards keeps that root.
    View root = inflater.inflate(R.layout.layout_avatar_with_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarWithFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error. If both views are absent, the exception names anim_frame
      // because its check runs first.
      id = R.id.anim_frame;
      AnimView animFrame = ViewBindings.findChildViewById(rootView, id);
      if (animFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new LayoutAvatarWithFrameBinding((FrameLayout) rootView, animFrame, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
