/*
 * Binds the week card popup layout, a ConstraintLayout root with three image views and no
 * variables. inflate creates the view tree and passes its root to bind. bind looks up each
 * required child by id and builds the binding only when every child is found. Otherwise it throws
 * with the name of the first id it could not find.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class LayoutWeekCardPopupBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTopBg;

  @NonNull
  public final AppCompatImageView imgWeekCardBtn;

  @NonNull
  public final AppCompatImageView imgWeekCardClear;

  private LayoutWeekCardPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTopBg, @NonNull AppCompatImageView imgWeekCardBtn,
      @NonNull AppCompatImageView imgWeekCardClear) {
    this.rootView = rootView;
    this.imgTopBg = imgTopBg;
    this.imgWeekCardBtn = imgWeekCardBtn;
    this.imgWeekCardClear = imgWeekCardClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets that parent's layout params. Attaching happens
    // separately through addView, so bind always receives the layout's own root. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_week_card_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekCardPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The lookups run in a fixed order, and that order decides which id is reported. For example,
    // if both img_week_card_btn and img_week_card_clear are absent, only img_week_card_btn is
    // named.
    missingId: {
      id = R.id.imgTopBg;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppCompatImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.img_week_card_btn;
      AppCompatImageView imgWeekCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekCardBtn == null) {
        break missingId;
      }

      id = R.id.img_week_card_clear;
      AppCompatImageView imgWeekCardClear = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekCardClear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutWeekCardPopupBinding((ConstraintLayout) rootView, imgTopBg, imgWeekCardBtn,
          imgWeekCardClear);
    }
    // getResourceName returns the full package:type/entry name of the id left over from the last
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
