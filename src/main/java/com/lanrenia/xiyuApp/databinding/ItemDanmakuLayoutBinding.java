/*
 * Binds one item_danmaku_layout view tree, holding the root and eight required child views in
 * final fields so callers reach them without repeated lookups. Both inflate overloads create the
 * tree and pass it to bind, and a caller can also call bind on a tree it already has. bind
 * resolves every child before calling the private constructor, so any instance it returns has no
 * null view; otherwise it throws.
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

public final class ItemDanmakuLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to this class, so a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSex;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  @NonNull
  public final ShapeConstraintLayout layoutSex;

  @NonNull
  public final MyTextView tvHouseInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance only comes from bind after all eight views were found.
   */
  private ItemDanmakuLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgSex, @NonNull RoundedImageView ivHead,
      @NonNull ShapeConstraintLayout layoutHouse, @NonNull ShapeConstraintLayout layoutSex,
      @NonNull MyTextView tvHouseInfo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.ivHead = ivHead;
    this.layoutHouse = layoutHouse;
    this.layoutSex = layoutSex;
    this.tvHouseInfo = tvHouseInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmakuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmakuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is held off here. The root is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_danmaku_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below the root. A found view whose class doesn't match the local's
   * declared type fails with ClassCastException at the assignment.
   */
  @NonNull
  public static ItemDanmakuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the missing one. If ivHead and
    // tvName were both absent, the message names only ivHead.
    missingId: {
      id = R.id.imgSex;
      AppCompatImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutHouse;
      ShapeConstraintLayout layoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouse == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      ShapeConstraintLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tvHouseInfo;
      MyTextView tvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDanmakuLayoutBinding((ShapeConstraintLayout) rootView, imgSex, ivHead,
          layoutHouse, layoutSex, tvHouseInfo, tvName, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
