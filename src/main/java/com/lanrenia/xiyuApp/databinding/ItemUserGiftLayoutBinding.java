/*
 * Binds the item_user_gift_layout row, with a LinearLayout root, to five typed child views: an
 * avatar, the gift image, its name and count, and a ShapeConstraintLayout container. Inflation
 * flows through inflate into bind. bind checks the children one by one and throws
 * NullPointerException naming the first missing id. Otherwise it builds an immutable binding that
 * always holds all five views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemUserGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final ShapeConstraintLayout itemLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemUserGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull TextView giftCount,
      @NonNull TextView giftName, @NonNull ImageView giftView,
      @NonNull ShapeConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.giftView = giftView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGiftLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException, not with the missing-view error.
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.giftCount;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      // Order matters for error reporting: if giftName and itemLayout are both absent, id is still
      // R.id.giftName at the break.
      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftView;
      ImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ShapeConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed. The root must really be a
      // LinearLayout or this cast fails.
      return new ItemUserGiftLayoutBinding((LinearLayout) rootView, avatarView, giftCount, giftName,
          giftView, itemLayout);
    }
    // The message ends with the qualified name, such as "com.lanrenia.xiyuApp:id/giftCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
