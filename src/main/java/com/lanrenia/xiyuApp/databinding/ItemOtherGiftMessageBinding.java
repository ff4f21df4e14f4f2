/*
 * Binds the item_other_gift_message layout: the ConstraintLayout root plus five child views, which
 * are one TextView, one RoundedImageView and three AppCompatImageViews. inflate creates the tree
 * and calls bind. bind resolves each child by id and hands them to the private constructor, and
 * the finished object exposes them as final public fields. A layout lacking any of the five makes
 * bind throw instead of returning.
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
import com.lanrenia.xiyuApp.R;

public final class ItemOtherGiftMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentGiftIv;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  private ItemOtherGiftMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentGiftIv, @NonNull AppCompatImageView imgFail,
      @NonNull TextView tvTime, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.contentGiftIv = contentGiftIv;
    this.imgFail = imgFail;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the item root for bind, while a non-null
    // parent still gives it matching layout params.
    View root = inflater.inflate(R.layout.item_other_gift_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherGiftMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the search, so breaking out on null leaves id pointing at the
    // missing view. The field contentGiftIv is looked up under content_gift_iv; if it and userIcon
    // are both absent, only content_gift_iv appears in the message.
    missingId: {
      id = R.id.content_gift_iv;
      AppCompatImageView contentGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (contentGiftIv == null) {
        break missingId;
      }

      id = R.id.imgFail;
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; any other type raises
      // ClassCastException.
      return new ItemOtherGiftMessageBinding((ConstraintLayout) rootView, contentGiftIv, imgFail,
          tvTime, userIcon, userWebp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
