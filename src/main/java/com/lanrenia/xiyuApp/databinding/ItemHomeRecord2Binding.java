/*
 * Binds the item_home_record2 layout to typed references for five required child views under a
 * ConstraintLayout root. The inflate methods create the tree and hand it to bind. bind checks each
 * child in turn and builds the binding only when all five are present. If any one is missing, bind
 * throws a NullPointerException naming that child.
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

public final class ItemHomeRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the single caller and passes only views it has confirmed are non-null.
   */
  private ItemHomeRecord2Binding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
      @NonNull FrameLayout llOnlineLayout, @NonNull TextView tvContent,
      @NonNull MyTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.llOnlineLayout = llOnlineLayout;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent supplies layout params, and addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach, a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecord2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps past the return to the error path, with id naming the
    // missing view.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ItemHomeRecord2Binding((ConstraintLayout) rootView, img, llOnlineLayout,
          tvContent, tvDesc, tvTitle);
    }
    // Turns the numeric id into its full name, of the form package:id/entry, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
