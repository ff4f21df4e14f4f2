/*
 * Gives typed access to the eleven required children of the layout_banner_anchor_grade layout,
 * which sit under a ConstraintLayout root: four AppCompatImageViews, a ProgressBar and six
 * TextViews. A caller gets an instance from inflate, which builds the view tree and forwards it to
 * bind, or from bind directly on a tree it already holds. bind resolves all eleven children in a
 * fixed order and constructs the binding only when each is present, so every field is non-null.
 * Otherwise it throws, naming the first absent child.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class LayoutBannerAnchorGradeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAnchorGrade;

  @NonNull
  public final AppCompatImageView imgAnchorGradeBg;

  @NonNull
  public final AppCompatImageView imgAnchorMedal;

  @NonNull
  public final AppCompatImageView ivGo;

  /**
   * A plain ProgressBar; nothing in this class sets its value or range.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvEndGrade;

  @NonNull
  public final TextView tvEndGradeNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartGrade;

  @NonNull
  public final TextView tvStartGradeNum;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private and only reached from bind, after all eleven references were checked.
   */
  private LayoutBannerAnchorGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAnchorGrade, @NonNull AppCompatImageView imgAnchorGradeBg,
      @NonNull AppCompatImageView imgAnchorMedal, @NonNull AppCompatImageView ivGo,
      @NonNull ProgressBar progress, @NonNull TextView tvEndGrade, @NonNull TextView tvEndGradeNum,
      @NonNull TextView tvScore, @NonNull TextView tvStartGrade, @NonNull TextView tvStartGradeNum,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.imgAnchorGrade = imgAnchorGrade;
    this.imgAnchorGradeBg = imgAnchorGradeBg;
    this.imgAnchorMedal = imgAnchorMedal;
    this.ivGo = ivGo;
    this.progress = progress;
    this.tvEndGrade = tvEndGrade;
    this.tvEndGradeNum = tvEndGradeNum;
    this.tvScore = tvScore;
    this.tvStartGrade = tvStartGrade;
    this.tvStartGradeNum = tvStartGradeNum;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAnchorGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only as the source of layout parameters, so inflate returns the layout's
    // own root for bind. The root is attached afterwards by addView when asked, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_anchor_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAnchorGradeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The eleven lookups run in sequence. A layout that lacks both progress and tvUpgrade reports
    // progress, the fifth lookup, and never reaches tvUpgrade.
    missingId: {
      id = R.id.imgAnchorGrade;
      AppCompatImageView imgAnchorGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchorGrade == null) {
        break missingId;
      }

      id = R.id.imgAnchorGradeBg;
      AppCompatImageView imgAnchorGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchorGradeBg == null) {
        break missingId;
      }

      id = R.id.imgAnchorMedal;
      AppCompatImageView imgAnchorMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchorMedal == null) {
        break missingId;
      }

      id = R.id.ivGo;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The TextViews are matched purely by resource id, so two views of the same type cannot be
      // confused as long as their ids differ.
      id = R.id.tvEndGrade;
      TextView tvEndGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGrade == null) {
        break missingId;
      }

      id = R.id.tvEndGradeNum;
      TextView tvEndGradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGradeNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStartGrade;
      TextView tvStartGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGrade == null) {
        break missingId;
      }

      id = R.id.tvStartGradeNum;
      TextView tvStartGradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGradeNum == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException unless the
      // layout's root is a ConstraintLayout.
      return new LayoutBannerAnchorGradeBinding((ConstraintLayout) rootView, imgAnchorGrade,
          imgAnchorGradeBg, imgAnchorMedal, ivGo, progress, tvEndGrade, tvEndGradeNum, tvScore,
          tvStartGrade, tvStartGradeNum, tvUpgrade);
    }
    // id still holds the value of the failed lookup here. getResourceName renders it as
    // package:id/name, for example ending in id/tvScore when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
