/*
 * Gives typed access to the views of the item_gift_record1 layout, with a RelativeLayout root and
 * four required children, one of them a MyTextView. inflate creates the tree and passes it to
 * bind, which finds each child by id and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemGiftRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final MyTextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, so all four child views arrive already checked for null.
   */
  private ItemGiftRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvAllPrice, @NonNull MyTextView tvTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.tvAllPrice = tvAllPrice;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecord1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // An early-exit block: a null lookup breaks out with id still set to the missing view, for the
    // message below.
    missingId: {
      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // The lookup is generic, so if the view with this id were not a MyTextView, the assignment
      // would throw ClassCastException rather than break out.
      MyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemGiftRecord1Binding((RelativeLayout) rootView, layoutTime, tvAllPrice, tvTime,
          tvTips);
    }
    // Only reached through a break, so id names the first of the four views that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
