/*
 * Binds the gift week rule layout, a ConstraintLayout with a background image, a close image, a
 * subtitle and a title, to typed fields. Callers get an instance from an inflate overload or from
 * bind on an existing view; inflate always delegates to bind. bind finds the four children by ID
 * in order and throws NullPointerException naming the first one that is missing.
 */
package com.lanrenia.xiyuApp.databinding;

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

import com.lanrenia.xiyuApp.R;

/**
 * Instances exist only through bind, so the four public view fields and the root are all set and
 * belong to one view tree.
 */
public final class LayoutGiftWeekRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutGiftWeekRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWeekRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no LayoutParams from its XML attributes; set them
    // when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWeekRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which bind expects;
    // attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_gift_week_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWeekRuleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // For example, if imgBg and imgClose are found but tvSubTitle is missing, id is left at
      // R.id.tvSubTitle, so the exception names it and tvTitle is never checked.
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class makes bind throw
      // ClassCastException.
      return new LayoutGiftWeekRuleBinding((ConstraintLayout) rootView, imgBg, imgClose, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
