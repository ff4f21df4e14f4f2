/*
 * Wraps the LinearLayout inflated from widget_dialog_union_member2 and exposes its tvCancel and
 * tvLook TextViews as final fields. The inflate overloads create the view tree and pass it to
 * bind. bind resolves each child by id, tvCancel first and then tvLook, and constructs the holder
 * only after both lookups succeed. If either is absent, bind throws with that id's resource name.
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

public final class WidgetDialogUnionMember2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLook;

  private WidgetDialogUnionMember2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogUnionMember2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogUnionMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with a non-null parent only its layout params
    // are applied at this step.
    View root = inflater.inflate(R.layout.widget_dialog_union_member2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogUnionMember2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both views are missing, the error names
    // tvCancel, since the block exits at the first null.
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

      // Casting assumes the root element of widget_dialog_union_member2 is a LinearLayout.
      return new WidgetDialogUnionMember2Binding((LinearLayout) rootView, tvCancel, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
