/*
 * Wraps an inflated item_wallet_notice_layout view tree and keeps typed references to its five
 * required children, so callers need no repeated lookups. A binding comes from inflate, which
 * builds the tree and hands it to bind, or from bind alone on a tree that already exists. bind
 * finds every child before it calls the private constructor, so no instance ever holds a null
 * field. If any child is absent, bind throws instead of building an instance. getRoot returns the
 * ConstraintLayout the tree was built on.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemWalletNoticeLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconHead;

  @NonNull
  public final MyTextView tvBalance;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemWalletNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconHead, @NonNull MyTextView tvBalance, @NonNull TextView tvId,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.tvBalance = tvBalance;
    this.tvId = tvId;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root without attaching it, and
    // makes inflate return the layout's own root for bind. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_wallet_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletNoticeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The order of these lookups decides which id is reported. If both tvBalance and tvNoticeTitle
    // are missing, the exception names tvBalance, because the block exits at the first failure.
    missingId: {
      id = R.id.iconHead;
      RoundedImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      MyTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all children were found.
      return new ItemWalletNoticeLayoutBinding((ConstraintLayout) rootView, iconHead, tvBalance,
          tvId, tvNoticeTime, tvNoticeTitle);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName turns it into text of the form package:id/tvId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
