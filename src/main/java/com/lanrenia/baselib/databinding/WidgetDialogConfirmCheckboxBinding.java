/*
 * Binds the widget_dialog_confirm_checkbox layout, whose root is a LinearLayout, to typed fields
 * for its title, content, cancel and confirm buttons, a checkbox and the row and text beside it.
 * inflate passes the new root to bind, which checks seven IDs in order and constructs the binding
 * only when every one is found. A missing view makes bind throw with the resource name of the
 * first ID it could not find, so a returned instance never holds a null field.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class WidgetDialogConfirmCheckboxBinding implements ViewBinding {
  /**
   * Typed as LinearLayout here, unlike the ConstraintLayout roots of the other confirm bindings,
   * so getRoot returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final LinearLayoutCompat llProtocollayout;

  /**
   * Exposed as a CheckBox so callers can read or change its checked state directly.
   */
  @NonNull
  public final CheckBox rechargeProco;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRechargeProtocol;

  private WidgetDialogConfirmCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btConfirm,
      @NonNull LinearLayoutCompat llProtocollayout, @NonNull CheckBox rechargeProco,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvRechargeProtocol) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.llProtocollayout = llProtocollayout;
    this.rechargeProco = rechargeProco;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRechargeProtocol = tvRechargeProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogConfirmCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogConfirmCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters and root is this
    // layout's own top view.
    View root = inflater.inflate(R.layout.widget_dialog_confirm_checkbox, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogConfirmCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.llProtocollayout;
      // The view with this ID must be a LinearLayoutCompat, since the result is cast on assignment
      // and a mismatched class throws ClassCastException instead of breaking out.
      LinearLayoutCompat llProtocollayout = ViewBindings.findChildViewById(rootView, id);
      if (llProtocollayout == null) {
        break missingId;
      }

      id = R.id.rechargeProco;
      // A null result breaks to the throw below with id still set to this checkbox's ID.
      CheckBox rechargeProco = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProco == null) {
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

      id = R.id.tvRechargeProtocol;
      TextView tvRechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeProtocol == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new WidgetDialogConfirmCheckboxBinding((LinearLayout) rootView, btCancel, btConfirm,
          llProtocollayout, rechargeProco, tvDialogContent, tvDialogTitle, tvRechargeProtocol);
    }
    // Converts the ID of the first missing view into its resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
