/*
 * Binds marquee_layout, a RelativeLayout root holding a background image, start and end icons, and
 * a text view. bind looks up four children by ID but takes marqueeContainer from the root itself,
 * so marqueeContainer and getRoot return the same RelativeLayout. Instances come only from bind,
 * reached directly or through either inflate overload.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class MarqueeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgContainer;

  @NonNull
  public final AppCompatImageView endIcon;

  /**
   * The same object that getRoot returns; bind assigns it from the root view, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout marqueeContainer;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final TextView tvText;

  private MarqueeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgContainer, @NonNull AppCompatImageView endIcon,
      @NonNull RelativeLayout marqueeContainer, @NonNull AppCompatImageView startIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.endIcon = endIcon;
    this.marqueeContainer = marqueeContainer;
    this.startIcon = startIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root itself is returned; adding it to parent happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.marquee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.bgContainer;
      AppCompatImageView bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.endIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused for this field, so this step never takes
      // the missing-ID path and leaves id at R.id.endIcon. The cast throws ClassCastException
      // before startIcon is looked up if the root is not a RelativeLayout.
      RelativeLayout marqueeContainer = (RelativeLayout) rootView;

      id = R.id.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MarqueeLayoutBinding((RelativeLayout) rootView, bgContainer, endIcon,
          marqueeContainer, startIcon, tvText);
    }
    // If startIcon is missing, id was set to R.id.startIcon just before the break, so that name is
    // reported even though marqueeContainer was assigned in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
