/*
 * Binds the live_recharge_popup layout, giving typed access to its four image views. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind resolves each image by ID in the order ivAli, ivBg, ivClear, ivWx and throws at the first
 * that is missing.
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

public final class LiveRechargePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAli;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivWx;

  private LiveRechargePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAli, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivWx) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivBg = ivBg;
    this.ivClear = ivClear;
    this.ivWx = ivWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRechargePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRechargePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own top view; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_recharge_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRechargePopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if ivBg and ivWx were both absent, the break at ivBg leaves
    // id equal to R.id.ivBg and only that view is reported.
    missingId: {
      id = R.id.ivAli;
      AppCompatImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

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

      id = R.id.ivWx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // The root view itself is cast, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here.
      return new LiveRechargePopupBinding((ConstraintLayout) rootView, ivAli, ivBg, ivClear, ivWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
