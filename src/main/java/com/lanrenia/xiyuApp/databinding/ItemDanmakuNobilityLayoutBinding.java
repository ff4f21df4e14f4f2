/*
 * Binds one item_danmaku_nobility_layout view tree, keeping its ShapeConstraintLayout root and
 * twelve required child views in final fields. The inflate overloads build the tree and forward it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind fetches the twelve children one
 * at a time in field order. It calls the private constructor only after the last lookup succeeds
 * and otherwise throws, so no instance with a null field is created.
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

public final class ItemDanmakuNobilityLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ShapeConstraintLayout, so another
   * root class throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgSendSex;

  @NonNull
  public final AppCompatImageView imgTimeBg;

  @NonNull
  public final RoundedImageView ivSendHead;

  /**
   * layoutHouse and layoutSendSex share the root's class, but they are separate children found by
   * id, not the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  @NonNull
  public final ShapeConstraintLayout layoutSendSex;

  @NonNull
  public final MyTextView tvHouseInfo;

  @NonNull
  public final TextView tvNobilityName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendTips;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: bind is the only caller, reached only when all twelve lookups returned views.
   */
  private ItemDanmakuNobilityLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgGift,
      @NonNull AppCompatImageView imgSendSex, @NonNull AppCompatImageView imgTimeBg,
      @NonNull RoundedImageView ivSendHead, @NonNull ShapeConstraintLayout layoutHouse,
      @NonNull ShapeConstraintLayout layoutSendSex, @NonNull MyTextView tvHouseInfo,
      @NonNull TextView tvNobilityName, @NonNull TextView tvSendName, @NonNull TextView tvSendTips,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGift = imgGift;
    this.imgSendSex = imgSendSex;
    this.imgTimeBg = imgTimeBg;
    this.ivSendHead = ivSendHead;
    this.layoutHouse = layoutHouse;
    this.layoutSendSex = layoutSendSex;
    this.tvHouseInfo = tvHouseInfo;
    this.tvNobilityName = tvNobilityName;
    this.tvSendName = tvSendName;
    this.tvSendTips = tvSendTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root in a container.
   */
  @NonNull
  public static ItemDanmakuNobilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmakuNobilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by addView below, so the parent only lends
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_danmaku_nobility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run through ViewBindings.findChildViewById, which searches under the root. Each result
   * is cast to the declared local type on assignment, so an id bound to a view of another class
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemDanmakuNobilityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every failed check breaks out with id holding that lookup's id. If imgGift were missing,
    // imgBg passes, the sequence stops at imgGift, and the ten later ids are never tried.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgSendSex;
      AppCompatImageView imgSendSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSendSex == null) {
        break missingId;
      }

      id = R.id.imgTimeBg;
      AppCompatImageView imgTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeBg == null) {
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

      id = R.id.layoutSendSex;
      ShapeConstraintLayout layoutSendSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendSex == null) {
        break missingId;
      }

      id = R.id.tvHouseInfo;
      MyTextView tvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tvNobilityName;
      TextView tvNobilityName = ViewBindings.findChildViewById(rootView, id);
      if (tvNobilityName == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDanmakuNobilityLayoutBinding((ShapeConstraintLayout) rootView, imgBg, imgGift,
          imgSendSex, imgTimeBg, ivSendHead, layoutHouse, layoutSendSex, tvHouseInfo,
          tvNobilityName, tvSendName, tvSendTips, tvTime);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the failed
    // id's entry together with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
