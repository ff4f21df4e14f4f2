/*
 * Gives typed access to the views of the item_gift_record2 layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind, which finds nine children by id and also exposes
 * the root itself as layoutRoot, then hands all of them to the private constructor. A missing
 * child makes bind throw with the name of the first id it could not find, so a returned binding
 * never holds a null field. bind may be called directly on a tree produced some other way.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class ItemGiftRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Holds the same object as rootView and getRoot; bind takes it from the root and never looks it
   * up by id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTips;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, so every argument has passed the null checks there.
   */
  private ItemGiftRecord2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGift,
      @NonNull AppCompatImageView ivHead, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvDate, @NonNull TextView tvId, @NonNull TextView tvNums,
      @NonNull TextView tvPrice, @NonNull TextView tvUserName, @NonNull TextView tvUserNameTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.ivHead = ivHead;
    this.layoutRoot = layoutRoot;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvNums = tvNums;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
    this.tvUserNameTips = tvUserNameTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecord2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to that view, so the exception reports
    // only the first missing one in this order.
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, and id is left unchanged; a root
      // that is not a RelativeLayout throws ClassCastException here, before any later lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameTips;
      TextView tvUserNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTips == null) {
        break missingId;
      }

      // The resource id is view_line, while the field is named viewLine.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and layoutRoot are the same view, passed twice so that both getRoot and the
      // layoutRoot field return it.
      return new ItemGiftRecord2Binding((RelativeLayout) rootView, imgGift, ivHead, layoutRoot,
          tvDate, tvId, tvNums, tvPrice, tvUserName, tvUserNameTips, viewLine);
    }
    // Only reached through a break, so id belongs to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
