/*
 * Binds one item_danmaku_new_user_layout view tree, holding its ShapeConstraintLayout root and
 * nine required child views in final fields. A tree reaches bind either through an inflate
 * overload or from a caller that inflated it elsewhere. bind looks up each child in field order
 * and builds the binding only once all nine are found. Callers can therefore read the fields
 * directly with no null checks, and a layout that lacks a view fails at bind time rather than at
 * first use.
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

public final class ItemDanmakuNewUserLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ShapeConstraintLayout, so a differently
   * typed root throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgSendSex;

  @NonNull
  public final RoundedImageView ivSendHead;

  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  @NonNull
  public final ShapeConstraintLayout layoutSendSex;

  @NonNull
  public final MyTextView tvHouseInfo;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  private ItemDanmakuNewUserLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgSendSex,
      @NonNull RoundedImageView ivSendHead, @NonNull ShapeConstraintLayout layoutHouse,
      @NonNull ShapeConstraintLayout layoutSendSex, @NonNull MyTextView tvHouseInfo,
      @NonNull TextView tvSendName, @NonNull TextView tvTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgSendSex = imgSendSex;
    this.ivSendHead = ivSendHead;
    this.layoutHouse = layoutHouse;
    this.layoutSendSex = layoutSendSex;
    this.tvHouseInfo = tvHouseInfo;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemDanmakuNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmakuNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and honored by addView below, so the parent
    // supplies layout params either way. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_danmaku_new_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById result is cast to the local's declared type on assignment.
   * A view with the right id but another class therefore throws ClassCastException instead of
   * breaking out.
   */
  @NonNull
  public static ItemDanmakuNewUserLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to that
    // lookup's id. For example, with imgBg missing, no later id is tried and the message names
    // imgBg.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgSendSex;
      AppCompatImageView imgSendSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSendSex == null) {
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

      id = R.id.tvSendName;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemDanmakuNewUserLayoutBinding((ShapeConstraintLayout) rootView, imgBg,
          imgSendSex, ivSendHead, layoutHouse, layoutSendSex, tvHouseInfo, tvSendName, tvTime,
          tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
