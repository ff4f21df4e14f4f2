/*
 * Binds the wishing bottle cast popup layout: a ConstraintLayout root holding a progress circle, a
 * text field, several image views, two inner ConstraintLayouts, a linear layout and two time
 * labels. inflate builds the tree and hands the root to bind. bind resolves all fifteen children
 * by id in a fixed order and creates the binding only when every one is present. If one is
 * missing, the lookup stops and a NullPointerException names that child's id. The binding keeps no
 * state beyond these view references.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.CircleProgressBar;
import com.lanrenia.xiyuApp.R;

public final class LayoutWishingBottleCastPopupBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatImageView imgUserPlay;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFrameBg;

  @NonNull
  public final AppCompatImageView ivPackOff;

  @NonNull
  public final AppCompatImageView ivStartVoice;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final ConstraintLayout layoutVoiceContent;

  @NonNull
  public final LinearLayoutCompat llUserVoiveLayout;

  @NonNull
  public final TextView tvStartVoiceTime;

  @NonNull
  public final TextView tvUserVoiceTime;

  /**
   * Parameter order must match the argument list in bind, because many parameters share the type
   * AppCompatImageView and a swap would still compile.
   */
  private LayoutWishingBottleCastPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull AppCompatEditText editContent,
      @NonNull AppCompatImageView imgUserPlay, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivFrameBg, @NonNull AppCompatImageView ivPackOff,
      @NonNull AppCompatImageView ivStartVoice, @NonNull AppCompatImageView ivTitle,
      @NonNull ConstraintLayout layoutVoice, @NonNull ConstraintLayout layoutVoiceContent,
      @NonNull LinearLayoutCompat llUserVoiveLayout, @NonNull TextView tvStartVoiceTime,
      @NonNull TextView tvUserVoiceTime) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.editContent = editContent;
    this.imgUserPlay = imgUserPlay;
    this.ivBg = ivBg;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivFrameBg = ivFrameBg;
    this.ivPackOff = ivPackOff;
    this.ivStartVoice = ivStartVoice;
    this.ivTitle = ivTitle;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceContent = layoutVoiceContent;
    this.llUserVoiveLayout = llUserVoiveLayout;
    this.tvStartVoiceTime = tvStartVoiceTime;
    this.tvUserVoiceTime = tvUserVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishingBottleCastPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishingBottleCastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only contributes layout params, so bind below
    // always receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_wishing_bottle_cast_popup, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishingBottleCastPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Every lookup assigns id first, so a break leaves id holding exactly the view that was not
    // found.
    missingId: {
      id = R.id.circleProgressBar;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view with
      // this id but another class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.editContent;
      // Typed as AppCompatEditText, so the layout's view with this id must be that class or a
      // subclass of it.
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.imgUserPlay;
      AppCompatImageView imgUserPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPlay == null) {
        break missingId;
      }

      // ivBg is checked after imgUserPlay. If both are absent, the exception names imgUserPlay,
      // the earlier one.
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFrameBg;
      AppCompatImageView ivFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameBg == null) {
        break missingId;
      }

      id = R.id.ivPackOff;
      AppCompatImageView ivPackOff = ViewBindings.findChildViewById(rootView, id);
      if (ivPackOff == null) {
        break missingId;
      }

      id = R.id.ivStartVoice;
      AppCompatImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      // Both inner ConstraintLayouts are found through rootView, so it does not matter how deeply
      // they are nested.
      ConstraintLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.layoutVoiceContent;
      ConstraintLayout layoutVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContent == null) {
        break missingId;
      }

      id = R.id.llUserVoiveLayout;
      // The field and id keep the name llUserVoiveLayout as written, and the layout resource must
      // use the same id.
      LinearLayoutCompat llUserVoiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserVoiveLayout == null) {
        break missingId;
      }

      id = R.id.tvStartVoiceTime;
      TextView tvStartVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVoiceTime == null) {
        break missingId;
      }

      id = R.id.tvUserVoiceTime;
      // Last check. Reaching the constructor below means all fifteen lookups returned a view.
      TextView tvUserVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVoiceTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutWishingBottleCastPopupBinding((ConstraintLayout) rootView,
          circleProgressBar, editContent, imgUserPlay, ivBg, ivClear, ivDelete, ivFrameBg,
          ivPackOff, ivStartVoice, ivTitle, layoutVoice, layoutVoiceContent, llUserVoiveLayout,
          tvStartVoiceTime, tvUserVoiceTime);
    }
    // Reached only through a break. The name comes from the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
