/*
 * Binds the widget_dialog_confirm_bg layout's title, content, cancel button and confirm button to
 * typed fields. inflate builds the view tree and passes its root to bind, which checks the four
 * IDs in order and either returns a fully set binding or throws naming the first missing one.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class WidgetDialogConfirmBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  /**
   * Unlike the other confirm bindings, the confirm button is typed as ShapeTextView, so the
   * bt_confirm view in this layout must be that class.
   */
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private WidgetDialogConfirmBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull ShapeTextView btConfirm,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogConfirmBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogConfirmBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only shapes the root's layout parameters and root
    // stays the layout's own top view.
    View root = inflater.inflate(R.layout.widget_dialog_confirm_bg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogConfirmBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      // The unchecked lookup result is cast on assignment; a plain TextView with this ID throws
      // ClassCastException here instead of breaking to the missing-view error.
      ShapeTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the root must be a ConstraintLayout for the cast
      // to pass.
      return new WidgetDialogConfirmBgBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvDialogContent, tvDialogTitle);
    }
    // id is still the value set before the failed lookup, for example bt_cancel's ID if the first
    // check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
