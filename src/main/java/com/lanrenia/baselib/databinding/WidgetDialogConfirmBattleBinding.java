/*
 * Binds the views of the widget_dialog_confirm_battle layout to typed fields, so callers reach
 * both buttons, each side's images, name and container, and the title, content and time texts
 * without repeated lookups. Both inflate methods end in bind, which looks up every child by ID in
 * a fixed order and calls the private constructor only after all fifteen are found. If any view is
 * absent, bind throws instead of returning a partly filled object, so every field of a returned
 * instance is set.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;

public final class WidgetDialogConfirmBattleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final AppCompatImageView ivBattleBlue;

  @NonNull
  public final AppCompatImageView ivBattleRed;

  @NonNull
  public final RoundedImageView ivHeadBlue;

  @NonNull
  public final RoundedImageView ivHeadRed;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBule;

  @NonNull
  public final RelativeLayout layoutRed;

  @NonNull
  public final RelativeLayout llProtocollayout;

  @NonNull
  public final TextView tvBlueName;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRedName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores the views
   * as given and checks nothing itself.
   */
  private WidgetDialogConfirmBattleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btConfirm,
      @NonNull AppCompatImageView ivBattleBlue, @NonNull AppCompatImageView ivBattleRed,
      @NonNull RoundedImageView ivHeadBlue, @NonNull RoundedImageView ivHeadRed,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutBule,
      @NonNull RelativeLayout layoutRed, @NonNull RelativeLayout llProtocollayout,
      @NonNull TextView tvBlueName, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRedName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivBattleBlue = ivBattleBlue;
    this.ivBattleRed = ivBattleRed;
    this.ivHeadBlue = ivHeadBlue;
    this.ivHeadRed = ivHeadRed;
    this.layoutBottom = layoutBottom;
    this.layoutBule = layoutBule;
    this.layoutRed = layoutRed;
    this.llProtocollayout = llProtocollayout;
    this.tvBlueName = tvBlueName;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRedName = tvRedName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogConfirmBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout parameters and leaves it detached,
    // for the caller to place in a dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogConfirmBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens separately below, so bind receives the layout's own root and not the
    // parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.widget_dialog_confirm_battle, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogConfirmBattleBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when control leaves the block early, id holds the ID of
    // the first missing view in lookup order.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup breaks out; the label and the String local below may share a name because Java
    // keeps labels apart from variables.
    missingId: {
      id = R.id.bt_cancel;
      // A null result means no view below rootView has this ID; a view of another class with the
      // ID fails the cast on assignment with ClassCastException rather than reaching the break.
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ivBattleBlue;
      AppCompatImageView ivBattleBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleBlue == null) {
        break missingId;
      }

      id = R.id.ivBattleRed;
      AppCompatImageView ivBattleRed = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleRed == null) {
        break missingId;
      }

      id = R.id.ivHeadBlue;
      RoundedImageView ivHeadBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBlue == null) {
        break missingId;
      }

      id = R.id.ivHeadRed;
      RoundedImageView ivHeadRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRed == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBule;
      RelativeLayout layoutBule = ViewBindings.findChildViewById(rootView, id);
      if (layoutBule == null) {
        break missingId;
      }

      id = R.id.layoutRed;
      RelativeLayout layoutRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutRed == null) {
        break missingId;
      }

      id = R.id.llProtocollayout;
      RelativeLayout llProtocollayout = ViewBindings.findChildViewById(rootView, id);
      if (llProtocollayout == null) {
        break missingId;
      }

      id = R.id.tvBlueName;
      TextView tvBlueName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueName == null) {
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

      id = R.id.tvRedName;
      TextView tvRedName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, otherwise this cast throws even though
      // all fifteen lookups succeeded.
      return new WidgetDialogConfirmBattleBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          ivBattleBlue, ivBattleRed, ivHeadBlue, ivHeadRed, layoutBottom, layoutBule, layoutRed,
          llProtocollayout, tvBlueName, tvDialogContent, tvDialogTitle, tvRedName, tvTime);
    }
    // Turns the numeric ID into its resource name, so a missing tvTime view is reported by a name
    // ending in id/tvTime instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
