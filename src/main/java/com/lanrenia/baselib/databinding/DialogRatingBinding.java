/*
 * Maps the dialog_rating layout onto a holder with six typed child fields under a ConstraintLayout
 * root. The children are a ShapeTextView, an ImageView, an AppCompatImageView, a nested
 * ConstraintLayout, a RatingStarsView and a TextView. Inflation and binding of an existing tree
 * both end in bind, which finds each child by id in a fixed order. Any absent child stops
 * construction with a NullPointerException naming its id, so a returned holder always has every
 * field set. Two of the fields are ConstraintLayouts: the private root, and layoutRoot, which is
 * found by id below it.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.RatingStarsView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Found by searching under the top view for R.id.layoutRoot, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RatingStarsView ratingStars;

  @NonNull
  public final TextView tvTitle;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull ConstraintLayout layoutRoot,
      @NonNull RatingStarsView ratingStars, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutRoot = layoutRoot;
    this.ratingStars = ratingStars;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater reads layout parameters from parent but leaves adding
    // to the next step, so the view is attached at most once.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six searches, so the shared error path always reports
    // the first one that failed. For example, if btn_submit, iv_close and ivTop resolve but
    // layoutRoot does not, the exception names layoutRoot and the last two lookups never run.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      RatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top view is cast to ConstraintLayout, and layoutRoot is passed separately as its own
      // child.
      return new DialogRatingBinding((ConstraintLayout) rootView, btnSubmit, ivClose, ivTop,
          layoutRoot, ratingStars, tvTitle);
    }
    // getResourceName gives the id's package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
