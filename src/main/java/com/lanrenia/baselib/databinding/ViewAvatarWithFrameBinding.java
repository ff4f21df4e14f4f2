/*
 * Gives callers typed handles to a RoundedImageView avatar and an AnimView, both held under one
 * FrameLayout root. inflate creates the view_avatar_with_frame tree and defers to bind. bind
 * requires both children and throws, naming the first missing one, if either is absent.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.lanrenia.baselib.R;

public final class ViewAvatarWithFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final AnimView frameAnimView;

  private ViewAvatarWithFrameBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull AnimView frameAnimView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.frameAnimView = frameAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarWithFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarWithFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the FrameLayout itself. addView attaches it only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_avatar_with_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarWithFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // avatar_view is checked before frame_anim_view, so when both are absent the exception names
    // avatar_view.
    missingId: {
      id = R.id.avatar_view;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.frame_anim_view;
      AnimView frameAnimView = ViewBindings.findChildViewById(rootView, id);
      if (frameAnimView == null) {
        break missingId;
      }

      // The root passed to bind has to be a FrameLayout for this cast to succeed.
      return new ViewAvatarWithFrameBinding((FrameLayout) rootView, avatarView, frameAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
