/*
 * Binds the item_home_record1 layout, which has a ConstraintLayout root, to four required child
 * views. inflate builds the tree and passes the root to bind. bind resolves each child by id and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ItemHomeRecord1Binding implements ViewBinding {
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
   * Private, so only bind constructs instances, after each view has been found.
   */
  private ItemHomeRecord1Binding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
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
  public static ItemHomeRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_home_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view still leaves the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecord1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block's break skips the return and falls through to the error path.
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

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemHomeRecord1Binding((ConstraintLayout) rootView, img, llOnlineLayout, tvDesc,
          tvTitle);
    }
    // Converts the id to its full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
