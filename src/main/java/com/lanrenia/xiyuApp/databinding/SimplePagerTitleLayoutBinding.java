/*
 * Wraps the simple_pager_title_layout layout, whose ConstraintLayout root holds one required
 * TextView. inflate builds the tree and hands the root to bind, which finds the text view by id.
 * If that view is absent, bind throws a NullPointerException naming the id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class SimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelectName;

  private SimplePagerTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams and is attached to afterwards, so bind always gets the
    // inflated ConstraintLayout rather than parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSelectName;
      TextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new SimplePagerTitleLayoutBinding((ConstraintLayout) rootView, tvSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
