/*
 * Binds the views of the live_pk_result_layout layout to typed fields, so callers can reach each
 * child without doing their own lookups. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks up all
 * sixteen required children by ID in a fixed order and builds the object, or throws naming the
 * first one that is missing. The root must be a ConstraintLayout because bind casts it. After
 * construction the instance only holds these final references.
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

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class LivePkResultLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is not the public rootView field,
   * which holds the child found by R.id.rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FlowLayout blueFL;

  @NonNull
  public final ShapeTextView blueProgress;

  @NonNull
  public final ShapeConstraintLayout chengFALayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView pkResultIcon1;

  @NonNull
  public final AppCompatImageView pkResultIcon2;

  @NonNull
  public final AppCompatImageView pkResultIcon3;

  @NonNull
  public final FlowLayout redFL;

  @NonNull
  public final ShapeTextView redProgress;

  /**
   * Child view with ID rootView, found beneath the layout root like the other children; getRoot
   * returns rootLayout, not this.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvBluePro;

  @NonNull
  public final TextView tvCFTitle;

  @NonNull
  public final TextView tvChengFa;

  @NonNull
  public final TextView tvRedPro;

  @NonNull
  public final TextView tvVs;

  private LivePkResultLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull FlowLayout blueFL,
      @NonNull ShapeTextView blueProgress, @NonNull ShapeConstraintLayout chengFALayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView pkResultIcon1, @NonNull AppCompatImageView pkResultIcon2,
      @NonNull AppCompatImageView pkResultIcon3, @NonNull FlowLayout redFL,
      @NonNull ShapeTextView redProgress, @NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvBluePro, @NonNull TextView tvCFTitle, @NonNull TextView tvChengFa,
      @NonNull TextView tvRedPro, @NonNull TextView tvVs) {
    this.rootLayout = rootLayout;
    this.blueFL = blueFL;
    this.blueProgress = blueProgress;
    this.chengFALayout = chengFALayout;
    this.icon = icon;
    this.ivClose = ivClose;
    this.pkResultIcon1 = pkResultIcon1;
    this.pkResultIcon2 = pkResultIcon2;
    this.pkResultIcon3 = pkResultIcon3;
    this.redFL = redFL;
    this.redProgress = redProgress;
    this.rootView = rootView;
    this.tvBluePro = tvBluePro;
    this.tvCFTitle = tvCFTitle;
    this.tvChengFa = tvChengFa;
    this.tvRedPro = tvRedPro;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LivePkResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own top view,
    // which bind needs, rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.live_pk_result_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkResultLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // just searched, so the code after the block can name it; reaching the return inside means all
    // sixteen were found.
    missingId: {
      id = R.id.blueFL;
      // A null result means the view passed to bind has no descendant with this ID, which happens
      // when it was not inflated from this layout.
      FlowLayout blueFL = ViewBindings.findChildViewById(rootView, id);
      if (blueFL == null) {
        break missingId;
      }

      id = R.id.blueProgress;
      ShapeTextView blueProgress = ViewBindings.findChildViewById(rootView, id);
      if (blueProgress == null) {
        break missingId;
      }

      id = R.id.chengFALayout;
      ShapeConstraintLayout chengFALayout = ViewBindings.findChildViewById(rootView, id);
      if (chengFALayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pkResultIcon1;
      AppCompatImageView pkResultIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (pkResultIcon1 == null) {
        break missingId;
      }

      id = R.id.pkResultIcon2;
      AppCompatImageView pkResultIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (pkResultIcon2 == null) {
        break missingId;
      }

      id = R.id.pkResultIcon3;
      AppCompatImageView pkResultIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (pkResultIcon3 == null) {
        break missingId;
      }

      id = R.id.redFL;
      FlowLayout redFL = ViewBindings.findChildViewById(rootView, id);
      if (redFL == null) {
        break missingId;
      }

      id = R.id.redProgress;
      ShapeTextView redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter rootView already holds the layout root; this is the
      // child with ID rootView.
      ShapeConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvBluePro;
      TextView tvBluePro = ViewBindings.findChildViewById(rootView, id);
      if (tvBluePro == null) {
        break missingId;
      }

      id = R.id.tvCFTitle;
      TextView tvCFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCFTitle == null) {
        break missingId;
      }

      id = R.id.tvChengFa;
      TextView tvChengFa = ViewBindings.findChildViewById(rootView, id);
      if (tvChengFa == null) {
        break missingId;
      }

      id = R.id.tvRedPro;
      TextView tvRedPro = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPro == null) {
        break missingId;
      }

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The root itself is cast, so a view whose top element is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new LivePkResultLayoutBinding((ConstraintLayout) rootView, blueFL, blueProgress,
          chengFALayout, icon, ivClose, pkResultIcon1, pkResultIcon2, pkResultIcon3, redFL,
          redProgress, rootView_, tvBluePro, tvCFTitle, tvChengFa, tvRedPro, tvVs);
    }
    // Reached only through a break; getResourceName turns the int ID into its package-qualified
    // resource name, so a missing tvVs is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
