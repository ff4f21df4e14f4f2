/*
 * Binds the wishing bottle mark popup layout, a ConstraintLayout root holding four image views, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and calls bind. bind looks up
 * the six children in a fixed order and builds the binding only when all are present. On the first
 * missing child it stops and throws a NullPointerException naming that id. Callers use the public
 * fields to reach the views and getRoot to reach the root.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;

public final class LayoutWishingBottleMarkPopupBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgRule;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Argument order in bind must match these parameters, since four of them share the
   * AppCompatImageView type.
   */
  private LayoutWishingBottleMarkPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgRule,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.imgRule = imgRule;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishingBottleMarkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishingBottleMarkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes the layout params, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_wishing_bottle_mark_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishingBottleMarkPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The order of the lookups below sets which id is reported when several views are missing.
    missingId: {
      id = R.id.imgClear;
      // findChildViewById looks only at views below rootView, so an id on rootView itself is not
      // matched.
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgRule;
      AppCompatImageView imgRule = ViewBindings.findChildViewById(rootView, id);
      if (imgRule == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView fails with ClassCastException here instead
      // of the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from the SmartRefreshLayout library. A view with this id must be
      // that class or a subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast requires the layout's top view to
      // be a ConstraintLayout.
      return new LayoutWishingBottleMarkPopupBinding((ConstraintLayout) rootView, imgClear, imgRule,
          ivBg, ivTitle, recyclerView, refreshLayout);
    }
    // For example, if recyclerView is absent, id still holds R.id.recyclerView, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
