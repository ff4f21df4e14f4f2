/*
 * Binds the item_anchor_task layout and exposes its task icon, title, score text, progress bar,
 * status container and two status images as typed fields. inflate creates the view with a
 * LayoutInflater and then delegates to bind; bind can also be called directly on a view that is
 * already inflated. Lookups run in the field order shown and stop at the first missing id, which
 * is reported by name in a NullPointerException. The holder is built only when all seven views are
 * found.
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

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemAnchorTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAccomplish;

  @NonNull
  public final AppCompatImageView imgTaskIcon;

  @NonNull
  public final AppCompatImageView imgUndone;

  @NonNull
  public final ConstraintLayout layoutTaskStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MyTextView tvTaskScore;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemAnchorTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAccomplish, @NonNull AppCompatImageView imgTaskIcon,
      @NonNull AppCompatImageView imgUndone, @NonNull ConstraintLayout layoutTaskStatus,
      @NonNull ProgressBar progress, @NonNull MyTextView tvTaskScore,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.imgAccomplish = imgAccomplish;
    this.imgTaskIcon = imgTaskIcon;
    this.imgUndone = imgUndone;
    this.layoutTaskStatus = layoutTaskStatus;
    this.progress = progress;
    this.tvTaskScore = tvTaskScore;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // the returned view is still the row root itself.
    View root = inflater.inflate(R.layout.item_anchor_task, parent, false);
    // When true, parent must be non-null; the view is added before its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The first lookup to return null decides which name the exception reports; a layout lacking
      // both imgUndone and progress gets a message naming imgUndone.
      id = R.id.imgAccomplish;
      AppCompatImageView imgAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (imgAccomplish == null) {
        break missingId;
      }

      id = R.id.imgTaskIcon;
      AppCompatImageView imgTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.imgUndone;
      AppCompatImageView imgUndone = ViewBindings.findChildViewById(rootView, id);
      if (imgUndone == null) {
        break missingId;
      }

      id = R.id.layoutTaskStatus;
      // layoutTaskStatus is found as a descendant of the root, unlike rootView, which is obtained
      // by a cast.
      ConstraintLayout layoutTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTaskScore;
      MyTextView tvTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskScore == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, even
      // after every child was found.
      return new ItemAnchorTaskBinding((ConstraintLayout) rootView, imgAccomplish, imgTaskIcon,
          imgUndone, layoutTaskStatus, progress, tvTaskScore, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
