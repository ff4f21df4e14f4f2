/*
 * Binds the widget_dialog_confirm_battle_layout layout to typed fields for its single confirm
 * button, each side's images, name and container, and the title and content texts. It takes the
 * same path as WidgetDialogConfirmBattleBinding: inflate hands the root to bind, bind checks
 * thirteen IDs in turn and constructs the object only when all are found, and throws otherwise.
 * Unlike that class it neither looks up nor exposes bt_cancel or tvTime, so a layout lacking those
 * views still binds here.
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

public final class WidgetDialogConfirmBattleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The parameter order must match the argument order in bind; because many parameters share a
   * type, swapping two of the same type would still compile and store the wrong views in the
   * fields.
   */
  private WidgetDialogConfirmBattleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btConfirm, @NonNull AppCompatImageView ivBattleBlue,
      @NonNull AppCompatImageView ivBattleRed, @NonNull RoundedImageView ivHeadBlue,
      @NonNull RoundedImageView ivHeadRed, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutBule, @NonNull RelativeLayout layoutRed,
      @NonNull RelativeLayout llProtocollayout, @NonNull TextView tvBlueName,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvRedName) {
    this.rootView = rootView;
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
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogConfirmBattleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root carries no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogConfirmBattleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the layout's top view whether or
    // not a parent is given.
    View root = inflater.inflate(R.layout.widget_dialog_confirm_battle_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogConfirmBattleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either falls through to the next or breaks to the throw after this block,
    // so the first absent ID stops binding.
    missingId: {
      // As the first lookup, a missing confirm button is reported ahead of any other missing view.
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

      // Reached only when all thirteen lookups returned views; the cast needs the layout root to
      // be a ConstraintLayout.
      return new WidgetDialogConfirmBattleLayoutBinding((ConstraintLayout) rootView, btConfirm,
          ivBattleBlue, ivBattleRed, ivHeadBlue, ivHeadRed, layoutBottom, layoutBule, layoutRed,
          llProtocollayout, tvBlueName, tvDialogContent, tvDialogTitle, tvRedName);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
