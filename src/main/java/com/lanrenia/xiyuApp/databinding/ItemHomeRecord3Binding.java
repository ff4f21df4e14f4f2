/*
 * Binds the item_home_record3 layout, with its ConstraintLayout root, to four required child
 * views. inflate creates the tree and passes it to bind. bind resolves each child by id and either
 * builds the binding or throws a NullPointerException naming the first missing one.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemHomeRecord3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final MyTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every view has passed its null check.
   */
  private ItemHomeRecord3Binding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
      @NonNull FrameLayout llOnlineLayout, @NonNull MyTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.llOnlineLayout = llOnlineLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecord3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecord3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_home_record3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a lookup failure leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecord3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled break skips the return and carries the failing id to the error path.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llOnlineLayout;
      FrameLayout llOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MyTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemHomeRecord3Binding((ConstraintLayout) rootView, img, llOnlineLayout, tvDesc,
          tvTitle);
    }
    // The id becomes a full name, of the form package:id/entry, that identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
