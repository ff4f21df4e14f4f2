/*
 * Holds the root LinearLayout and two image views of the live picture layout, which bind finds
 * once by id. inflate always inflates without attaching and then adds the root to parent itself if
 * asked. That way bind sees the layout's own root rather than the parent.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ImLivePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView agree;

  @NonNull
  public final RoundedImageView ivPic;

  private ImLivePicLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView agree,
      @NonNull RoundedImageView ivPic) {
    this.rootView = rootView;
    this.agree = agree;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLivePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLivePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_live_pic_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLivePicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. When a view is missing, the break leaves id naming that
    // view for the exception message.
    missingId: {
      id = R.id.agree;
      AppCompatImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new ImLivePicLayoutBinding((LinearLayout) rootView, agree, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivPic is absent, id holds R.id.ivPic and the message ends with that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
