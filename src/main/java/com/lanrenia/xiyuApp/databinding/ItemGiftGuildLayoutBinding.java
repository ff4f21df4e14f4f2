/*
 * Gives typed access to the views of the item_gift_guild_layout layout, whose root is a
 * ConstraintLayout. inflate produces the tree and passes it to bind, which resolves seven children
 * by id, two of them ShapeConstraintLayout containers, and hands them to the private constructor.
 * If a required child is absent, binding throws, naming the first missing id, so a returned
 * binding never holds a null view. bind may also be applied to a tree that was not created by
 * inflate.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemGiftGuildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout item1Layout;

  @NonNull
  public final ShapeConstraintLayout sendUserLayout;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvSendUserName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final AppCompatImageView userSendIcon;

  /**
   * Private; bind is the only path that creates instances, so the non-null checks in bind cover
   * every field stored here.
   */
  private ItemGiftGuildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout item1Layout, @NonNull ShapeConstraintLayout sendUserLayout,
      @NonNull ImageView shopIcon, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvSendUserName, @NonNull TextView tvShopName,
      @NonNull AppCompatImageView userSendIcon) {
    this.rootView = rootView;
    this.item1Layout = item1Layout;
    this.sendUserLayout = sendUserLayout;
    this.shopIcon = shopIcon;
    this.tvDiamondCount = tvDiamondCount;
    this.tvSendUserName = tvSendUserName;
    this.tvShopName = tvShopName;
    this.userSendIcon = userSendIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGuildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGuildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below only when asked, and
    // asking with a null parent would make addView fail.
    View root = inflater.inflate(R.layout.item_gift_guild_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGuildLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id set to that view, and the code after
    // the block turns that id into the exception message.
    missingId: {
      // Containers are found by id in the same way as leaf views, searching below rootView rather
      // than only among its direct children.
      id = R.id.item1Layout;
      ShapeConstraintLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.sendUserLayout;
      ShapeConstraintLayout sendUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendUserLayout == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.tvDiamondCount;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tvSendUserName;
      TextView tvSendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUserName == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.userSendIcon;
      AppCompatImageView userSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSendIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so a tree whose root has a different type
      // throws ClassCastException here even when every child was found.
      return new ItemGiftGuildLayoutBinding((ConstraintLayout) rootView, item1Layout,
          sendUserLayout, shopIcon, tvDiamondCount, tvSendUserName, tvShopName, userSendIcon);
    }
    // getResourceName gives the full name of the missing id, so the message points straight at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
