/*
 * Holds typed references to the views of dialog_down_load_progress_layout: a ProgressBar, a
 * RelativeLayout and a TextView under a ConstraintLayout root. A holder can be made by inflating
 * the layout or by binding a view tree the caller has already inflated. Both routes go through
 * bind, which finds the three children in the order they are declared and throws
 * NullPointerException naming the first id it cannot find. Here the private root field is called
 * rootView and no public child shares that name.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class DialogDownLoadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final RelativeLayout rlCancleDownLoadLayout;

  @NonNull
  public final TextView tvCurrentProgress;

  private DialogDownLoadProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull RelativeLayout rlCancleDownLoadLayout,
      @NonNull TextView tvCurrentProgress) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.rlCancleDownLoadLayout = rlCancleDownLoadLayout;
    this.tvCurrentProgress = tvCurrentProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownLoadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownLoadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the view itself; parent only supplies
    // layout parameters unless attachToParent asks for the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_down_load_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownLoadProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path. For example, if
    // bottom_progress exists but rl_cancle_down_load_layout does not, id still holds that second
    // id when the block exits, and the message names it.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.rl_cancle_down_load_layout;
      RelativeLayout rlCancleDownLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCancleDownLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      // The cast assumes the inflated top view is a ConstraintLayout.
      return new DialogDownLoadProgressLayoutBinding((ConstraintLayout) rootView, bottomProgress,
          rlCancleDownLoadLayout, tvCurrentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
