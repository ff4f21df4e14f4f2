/*
 * Binds the floating_voice layout to a holder whose root is a ShapeConstraintLayout with a
 * TextView and a RoundedImageView inside. The inflate overloads create the tree and pass it to
 * bind. bind treats the root itself as the floatingVoice field instead of searching for it, then
 * finds tvTime and userSendIcon by id. A missing child ends in a NullPointerException naming its
 * id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;

public final class FloatingVoiceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout floatingVoice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userSendIcon;

  private FloatingVoiceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout floatingVoice, @NonNull TextView tvTime,
      @NonNull RoundedImageView userSendIcon) {
    this.rootView = rootView;
    this.floatingVoice = floatingVoice;
    this.tvTime = tvTime;
    this.userSendIcon = userSendIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent contributes layout parameters, and
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.floating_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The cast that follows runs before any lookup, so a root of the wrong type throws
    // ClassCastException rather than the missing-id exception.
    missingId: {
      // The root view itself is the floatingVoice layout.
      ShapeConstraintLayout floatingVoice = (ShapeConstraintLayout) rootView;

      // Each id is stored before its search so that a break reports it. For example, if tvTime is
      // absent, the block exits here and userSendIcon is not searched.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userSendIcon;
      RoundedImageView userSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSendIcon == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and the floatingVoice field refer to the same object.
      return new FloatingVoiceBinding((ShapeConstraintLayout) rootView, floatingVoice, tvTime,
          userSendIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
