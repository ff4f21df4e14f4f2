/*
 * Binds the item_user_gift_layout_more row, a LinearLayout root holding a ShapeConstraintLayout
 * container and a TextView for a number. inflate creates the view tree and passes the root to
 * bind. bind returns an immutable binding only when both children are found, and otherwise throws
 * NullPointerException naming the missing id.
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

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemUserGiftLayoutMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final TextView tvNum;

  private ItemUserGiftLayoutMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout itemLayout, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGiftLayoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGiftLayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added to parent
    // here instead, so parent must not be null.
    View root = inflater.inflate(R.layout.item_user_gift_layout_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGiftLayoutMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemLayout;
      // If itemLayout is missing, id keeps R.id.itemLayout, tvNum is never looked up, and the
      // error names itemLayout.
      ShapeConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemUserGiftLayoutMoreBinding((LinearLayout) rootView, itemLayout, tvNum);
    }
    // Only the missing-view path reaches this line. getResourceName turns the numeric id back into
    // its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
