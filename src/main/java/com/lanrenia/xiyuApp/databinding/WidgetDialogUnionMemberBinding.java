/*
 * Wraps the LinearLayout from widget_dialog_union_member and holds four TextViews: tvCancel,
 * tvLook, tvManager and tvRescindContract. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind resolves the four children in
 * declaration order and stops at the first one missing. The holder is constructed only once all
 * four have been found, so every public field is non-null.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class WidgetDialogUnionMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvRescindContract;

  private WidgetDialogUnionMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvLook, @NonNull TextView tvManager,
      @NonNull TextView tvRescindContract) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLook = tvLook;
    this.tvManager = tvManager;
    this.tvRescindContract = tvRescindContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogUnionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogUnionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(R.layout.widget_dialog_union_member, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogUnionMemberBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the failing lookup. For example, if tvCancel and tvLook are found
    // but tvManager is absent, id stays R.id.tvManager and the message names that resource.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvRescindContract;
      TextView tvRescindContract = ViewBindings.findChildViewById(rootView, id);
      if (tvRescindContract == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a LinearLayout for
      // this cast to succeed.
      return new WidgetDialogUnionMemberBinding((LinearLayout) rootView, tvCancel, tvLook,
          tvManager, tvRescindContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
