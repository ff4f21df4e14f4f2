/*
 * Binds the item_send_gift_user_layout view tree: its LinearLayout root plus two ShapeTextView and
 * two ImageView children are found by id once and kept in final fields. inflate builds the view
 * and hands it to bind. bind checks the four children in order, throws on the first absent one,
 * and is the sole caller of the private constructor.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Layout item_send_gift_user_layout
 *
 * <p>{@link #getRoot() rootView} -> {@link LinearLayout}
 * <ul>
 *
 * <li>R.id.tvManger -> {@link #tvManger} <br>
 * <li>R.id.tvNum -> {@link #tvNum} <br>
 * <li>R.id.userIcon -> {@link #userIcon} <br>
 * <li>R.id.userSeleIcon -> {@link #userSeleIcon} <br>
 * </ul>
 *
 */
public final class ItemSendGiftUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvManger;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userSeleIcon;

  private ItemSendGiftUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvManger, @NonNull ShapeTextView tvNum, @NonNull ImageView userIcon,
      @NonNull ImageView userSeleIcon) {
    this.rootView = rootView;
    this.tvManger = tvManger;
    this.tvNum = tvNum;
    this.userIcon = userIcon;
    this.userSeleIcon = userSeleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent LayoutParams are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root, not the parent; any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_send_gift_user_layout, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run tvManger, tvNum, userIcon, userSeleIcon. If tvNum and userSeleIcon were both
    // absent, id would be left at R.id.tvNum, and that is the name reported.
    missingId: {
      id = R.id.tvManger;
      ShapeTextView tvManger = ViewBindings.findChildViewById(rootView, id);
      if (tvManger == null) {
        break missingId;
      }

      id = R.id.tvNum;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userSeleIcon;
      ImageView userSeleIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSeleIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException even
      // after all four children were found.
      return new ItemSendGiftUserLayoutBinding((LinearLayout) rootView, tvManger, tvNum, userIcon,
          userSeleIcon);
    }
    // Runs only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
