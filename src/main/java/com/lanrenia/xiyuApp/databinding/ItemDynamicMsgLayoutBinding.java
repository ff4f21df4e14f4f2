/*
 * Binds the item_dynamic_msg_layout resource. Both inflate overloads produce the root view and
 * delegate to bind. bind looks up seven child views by id in a fixed order, stops at the first
 * missing one with an exception that names it, and otherwise builds an instance holding all of
 * them. The root is cast to LinearLayout, and getRoot returns that same object.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemDynamicMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTurn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tyvContrtValue;

  @NonNull
  public final RoundedImageView userBigIcon;

  /**
   * Private and reached only from bind, after every view has been found; it only stores the
   * references.
   */
  private ItemDynamicMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull ShapeTextView tvStatus, @NonNull TextView tvTime, @NonNull ShapeTextView tvTurn,
      @NonNull TextView tvUserName, @NonNull TextView tyvContrtValue,
      @NonNull RoundedImageView userBigIcon) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTurn = tvTurn;
    this.tvUserName = tvUserName;
    this.tyvContrtValue = tyvContrtValue;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually, so the view handed to bind is always the
    // layout's LinearLayout root and never the parent.
    View root = inflater.inflate(R.layout.item_dynamic_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMsgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If tvTurn is absent, the first three lookups succeed, id is left at R.id.tvTurn, and the
    // thrown message names that resource; tvUserName and the later ids are never searched.
    missingId: {
      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTurn;
      ShapeTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The resource id is spelled exactly like the field, tyvContrtValue, so both must change
      // together or this lookup fails.
      id = R.id.tyvContrtValue;
      TextView tyvContrtValue = ViewBindings.findChildViewById(rootView, id);
      if (tyvContrtValue == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      RoundedImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemDynamicMsgLayoutBinding((LinearLayout) rootView, tvAgree, tvStatus, tvTime,
          tvTurn, tvUserName, tyvContrtValue, userBigIcon);
    }
    // Converts the failing numeric id to its full resource name, so the error reads as a layout
    // entry and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
