/*
 * Binds R.layout.item_danmaku_gift_layout, a ShapeConstraintLayout root with fourteen named
 * children. These are the same ids as the gift box binding plus an AppCompatImageView ivBg, which
 * is checked fourth. Both inflate overloads end in bind, which resolves each child by id in a
 * fixed order and throws NullPointerException naming the first absent one. Only when all are
 * present does bind call the private constructor, so every public field of an instance is non-null
 * and final.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemDanmakuGiftLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot without widening to View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgReceiverSex;

  @NonNull
  public final AppCompatImageView imgSendSex;

  /**
   * Required like every other child, so a layout lacking ivBg cannot be bound by this class even
   * though the gift box layout has no such view.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RoundedImageView ivReceiverHead;

  @NonNull
  public final RoundedImageView ivSendHead;

  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  @NonNull
  public final ShapeConstraintLayout layoutReceiverSex;

  @NonNull
  public final ShapeConstraintLayout layoutSendSex;

  @NonNull
  public final TextView tvGiftInfo;

  /**
   * Typed MyTextView, so bind's cast on assignment throws ClassCastException if this id holds a
   * plain TextView.
   */
  @NonNull
  public final MyTextView tvHouseInfo;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendTips;

  /**
   * Private; the only caller is bind, after all fourteen lookups return non-null views.
   */
  private ItemDanmakuGiftLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgGift, @NonNull AppCompatImageView imgReceiverSex,
      @NonNull AppCompatImageView imgSendSex, @NonNull AppCompatImageView ivBg,
      @NonNull RoundedImageView ivReceiverHead, @NonNull RoundedImageView ivSendHead,
      @NonNull ShapeConstraintLayout layoutHouse,
      @NonNull ShapeConstraintLayout layoutReceiverSex,
      @NonNull ShapeConstraintLayout layoutSendSex, @NonNull TextView tvGiftInfo,
      @NonNull MyTextView tvHouseInfo, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSendName, @NonNull TextView tvSendTips) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.imgReceiverSex = imgReceiverSex;
    this.imgSendSex = imgSendSex;
    this.ivBg = ivBg;
    this.ivReceiverHead = ivReceiverHead;
    this.ivSendHead = ivSendHead;
    this.layoutHouse = layoutHouse;
    this.layoutReceiverSex = layoutReceiverSex;
    this.layoutSendSex = layoutSendSex;
    this.tvGiftInfo = tvGiftInfo;
    this.tvHouseInfo = tvHouseInfo;
    this.tvReceiverName = tvReceiverName;
    this.tvSendName = tvSendName;
    this.tvSendTips = tvSendTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmakuGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmakuGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, since attach true would make the inflater return the parent
    // instead of this layout's root, which bind needs. Attaching is then done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_danmaku_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmakuGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: if ivBg and tvSendTips are both absent, the message names ivBg,
    // and the lookups after ivBg are skipped.
    missingId: {
      id = R.id.imgGift;
      // findChildViewById returns null when no descendant of rootView has the id, which breaks out
      // of the block; a view of the wrong class under the id instead throws ClassCastException on
      // assignment.
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgReceiverSex;
      AppCompatImageView imgReceiverSex = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverSex == null) {
        break missingId;
      }

      id = R.id.imgSendSex;
      AppCompatImageView imgSendSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSendSex == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivReceiverHead;
      RoundedImageView ivReceiverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverHead == null) {
        break missingId;
      }

      id = R.id.ivSendHead;
      RoundedImageView ivSendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.layoutHouse;
      ShapeConstraintLayout layoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouse == null) {
        break missingId;
      }

      id = R.id.layoutReceiverSex;
      ShapeConstraintLayout layoutReceiverSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverSex == null) {
        break missingId;
      }

      id = R.id.layoutSendSex;
      ShapeConstraintLayout layoutSendSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendSex == null) {
        break missingId;
      }

      id = R.id.tvGiftInfo;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tvHouseInfo;
      MyTextView tvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSendName;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tvSendTips;
      TextView tvSendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was handed a ShapeConstraintLayout, as
      // the root of this layout is.
      return new ItemDanmakuGiftLayoutBinding((ShapeConstraintLayout) rootView, imgGift,
          imgReceiverSex, imgSendSex, ivBg, ivReceiverHead, ivSendHead, layoutHouse,
          layoutReceiverSex, layoutSendSex, tvGiftInfo, tvHouseInfo, tvReceiverName, tvSendName,
          tvSendTips);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
