/*
 * Gives typed access to the five child views of item_self_gift_message, plus its ConstraintLayout
 * root. inflate builds the layout and passes the root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind checks the ids one at a time and throws on the first
 * one missing, so a returned instance never holds a null field.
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

public final class ItemSelfGiftMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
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

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ItemSelfGiftMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSelfGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false. The root therefore gets no layout
    // params from a parent, and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a manual addView rather than by the inflater. A true flag with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_self_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfGiftMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below. The id variable
    // still holds the id that failed.
    missingId: {
      id = R.id.content_gift_iv;
      // The generic lookup takes its type from this assignment. A view of another class under this
      // id throws ClassCastException here instead of returning null.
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

      // rootView is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemSelfGiftMessageBinding((ConstraintLayout) rootView, contentGiftIv, imgFail,
          tvTime, userIcon, userWebp);
    }
    // Names the missing view by its resource name, such as package:id/entry, rather than by its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
