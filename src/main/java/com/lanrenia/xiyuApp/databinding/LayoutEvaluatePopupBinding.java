/*
 * Holds typed references to the nine child views of the evaluate popup layout: six images, an
 * inner content container, a tips text and a confirm button. Both inflate overloads create the
 * view tree and hand its root to bind. bind looks the children up in a fixed order and either
 * builds the binding or throws, so no half-filled instance is ever returned.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view found under the same root that getRoot returns.
 */
public final class LayoutEvaluatePopupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiscontent;

  @NonNull
  public final AppCompatImageView imgFine;

  @NonNull
  public final AppCompatImageView imgGood;

  @NonNull
  public final AppCompatImageView imgNotFine;

  @NonNull
  public final AppCompatImageView imgOrdinary;

  @NonNull
  public final AppCompatImageView imgTitle;

  /**
   * layoutContent has the same class as the root but is a separate child view, found by its own ID
   * rather than taken from rootView.
   */
  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private LayoutEvaluatePopupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgDiscontent, @NonNull AppCompatImageView imgFine,
      @NonNull AppCompatImageView imgGood, @NonNull AppCompatImageView imgNotFine,
      @NonNull AppCompatImageView imgOrdinary, @NonNull AppCompatImageView imgTitle,
      @NonNull ShapeConstraintLayout layoutContent, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgDiscontent = imgDiscontent;
    this.imgFine = imgFine;
    this.imgGood = imgGood;
    this.imgNotFine = imgNotFine;
    this.imgOrdinary = imgOrdinary;
    this.imgTitle = imgTitle;
    this.layoutContent = layoutContent;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ShapeConstraintLayout, so callers get the root's
    // concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutEvaluatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into LayoutParams, so a
    // caller that later adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root instead of parent, which is what bind
    // expects; parent only shapes the LayoutParams until the manual addView below.
    View root = inflater.inflate(R.layout.layout_evaluate_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluatePopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if imgDiscontent
      // and imgFine are found but imgGood is absent, id is left at R.id.imgGood, the exception
      // names it, and imgNotFine through tvTips are never checked.
      id = R.id.imgDiscontent;
      AppCompatImageView imgDiscontent = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscontent == null) {
        break missingId;
      }

      id = R.id.imgFine;
      AppCompatImageView imgFine = ViewBindings.findChildViewById(rootView, id);
      if (imgFine == null) {
        break missingId;
      }

      id = R.id.imgGood;
      AppCompatImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.imgNotFine;
      AppCompatImageView imgNotFine = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFine == null) {
        break missingId;
      }

      id = R.id.imgOrdinary;
      AppCompatImageView imgOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (imgOrdinary == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutEvaluatePopupBinding((ShapeConstraintLayout) rootView, imgDiscontent,
          imgFine, imgGood, imgNotFine, imgOrdinary, imgTitle, layoutContent, tvConfirm, tvTips);
    }
    // getResourceName turns the last ID tried, which is the missing one, into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
