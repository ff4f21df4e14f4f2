/*
 * Gives typed, non-null references to the eight child views of R.layout.layout_gift_dialog and its
 * ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind looks each
 * view up by id in a fixed order and builds the instance only when all eight are found. Otherwise
 * it throws naming the first absent id, so a half-filled binding is never returned.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.MyTextView;

public final class LayoutGiftDialogBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the given root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView giftView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private LayoutGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView giftView, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivBg, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull MyTextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's XML layout
   * params are not resolved against any container.
   */
  @NonNull
  public static LayoutGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for that container. Passing
   * attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself, which bind
    // needs; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.layout_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout. rootView must be a ConstraintLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutGiftDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // Lookups go in field order, so if giftView and tvTitle are both absent the message names
      // giftView.
      id = R.id.giftView;
      AppCompatImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGiftDialogBinding((ConstraintLayout) rootView, giftView, ivAvatar, ivBg,
          tvName, tvNum, tvPrice, tvTips, tvTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing tvTitle makes the message end
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
