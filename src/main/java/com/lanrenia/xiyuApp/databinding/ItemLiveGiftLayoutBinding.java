/*
 * Gives typed access to the ten child views of the item_live_gift_layout resource under a
 * ConstraintLayout root: two ShapeConstraintLayout containers, an ImageView, an
 * AppCompatImageView, a ShapeTextView, a MyTextView and four TextViews. Inflation and binding are
 * split: inflate builds the view tree from the resource and delegates to bind, and bind resolves
 * the children by id in a fixed order. An instance exists only when all ten lookups succeed; a
 * missing id ends the lookups and raises an exception naming it.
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

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout item1Layout;

  @NonNull
  public final AppCompatImageView ivGiftSuo;

  @NonNull
  public final ShapeConstraintLayout layoutOperate;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final ShapeTextView tvLable;

  @NonNull
  public final MyTextView tvOperate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found.
   */
  private ItemLiveGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout item1Layout, @NonNull AppCompatImageView ivGiftSuo,
      @NonNull ShapeConstraintLayout layoutOperate, @NonNull ImageView shopIcon,
      @NonNull TextView tvGiftNum, @NonNull ShapeTextView tvLable, @NonNull MyTextView tvOperate,
      @NonNull TextView tvPrice, @NonNull TextView tvShopName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.item1Layout = item1Layout;
    this.ivGiftSuo = ivGiftSuo;
    this.layoutOperate = layoutOperate;
    this.shopIcon = shopIcon;
    this.tvGiftNum = tvGiftNum;
    this.tvLable = tvLable;
    this.tvOperate = tvOperate;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below through addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_live_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. For example, a layout lacking tvPrice
    // passes the first seven checks, leaves id at R.id.tvPrice and skips tvShopName and tvTime.
    missingId: {
      id = R.id.item1Layout;
      // findChildViewById searches the root's descendants, and the assignment casts the match to
      // the declared type, so a view with this id but another class throws ClassCastException.
      ShapeConstraintLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.ivGiftSuo;
      AppCompatImageView ivGiftSuo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSuo == null) {
        break missingId;
      }

      id = R.id.layoutOperate;
      ShapeConstraintLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvLable;
      ShapeTextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      MyTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLiveGiftLayoutBinding((ConstraintLayout) rootView, item1Layout, ivGiftSuo,
          layoutOperate, shopIcon, tvGiftNum, tvLable, tvOperate, tvPrice, tvShopName, tvTime);
    }
    // The int id is turned back into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
