/*
 * Binds the item_other_withdraw_message layout to typed fields: a ConstraintLayout root and seven
 * child views, found by ID. inflate builds the tree and forwards its root to bind. bind searches
 * for each child in a fixed order and builds the instance only when every one is present; the
 * first one missing stops the search and raises an exception with that view's resource name. The
 * fields are final and filled once, so later changes to the layout need the same changes to the
 * field list, the constructor and bind.
 */
package com.lanrenia.xiyuApp.databinding;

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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemOtherWithdrawMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Only bind calls this constructor, after it has resolved all seven children.
   */
  private ItemOtherWithdrawMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFail, @NonNull ShapeConstraintLayout labelLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWithdraw, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.labelLayout = labelLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the view tree's top view, for example to return from an adapter's view holder or
    // to attach elsewhere.
    return rootView;
  }

  @NonNull
  public static ItemOtherWithdrawMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherWithdrawMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens below, so bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_other_withdraw_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherWithdrawMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, from imgFail to userIcon. Only the first failure is
    // reported, and id keeps the ID of that failed lookup when the block is left by break.
    missingId: {
      id = R.id.imgFail;
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      ShapeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's top element is one; any other root type
      // fails here with ClassCastException.
      return new ItemOtherWithdrawMessageBinding((ConstraintLayout) rootView, imgFail, labelLayout,
          tvDesc, tvTime, tvTitle, tvWithdraw, userIcon);
    }
    // Runs only after a break, turning the remembered ID into a full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
