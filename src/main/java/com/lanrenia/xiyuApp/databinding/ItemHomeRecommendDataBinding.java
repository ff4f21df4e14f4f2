/*
 * Binds the item_home_recommend_data layout: a LinearLayout root plus nine children found by
 * resource id. An instance comes either from inflate, which inflates the resource and forwards its
 * root, or from bind on a view inflated elsewhere. bind resolves the children in a fixed order and
 * builds the binding only when all nine exist; otherwise it throws, so every public field of a
 * returned instance is non-null.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

/**
 * The constructor is private and the fields are final, so bind is the only way to create an
 * instance and its references are fixed from then on.
 */
public final class ItemHomeRecommendDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgHeadBg;

  @NonNull
  public final ImageView imgHoursTop;

  @NonNull
  public final RoundedImageView imgSongHead;

  @NonNull
  public final ShapeConstraintLayout layoutSong;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final ImageView userBigIcon;

  /**
   * Stores the views without checking them; bind guarantees they are all non-null before calling
   * it.
   */
  private ItemHomeRecommendDataBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgHeadBg, @NonNull ImageView imgHoursTop,
      @NonNull RoundedImageView imgSongHead, @NonNull ShapeConstraintLayout layoutSong,
      @NonNull TextView tvHotNum, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName, @NonNull ImageView userBigIcon) {
    this.rootView = rootView;
    this.imgHeadBg = imgHeadBg;
    this.imgHoursTop = imgHoursTop;
    this.imgSongHead = imgSongHead;
    this.layoutSong = layoutSong;
    this.tvHotNum = tvHotNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and is told not to attach, so it returns
   * the LinearLayout root itself. addView then attaches it when requested, which requires parent
   * to be non-null in that case.
   */
  @NonNull
  public static ItemHomeRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all lookups have succeeded, so a missing child is
   * reported before a wrong root type would be. Each child is also cast to its local's type when
   * assigned, which throws ClassCastException if the view has the wrong class.
   */
  @NonNull
  public static ItemHomeRecommendDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.imgHeadBg;
      RoundedImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.imgHoursTop;
      ImageView imgHoursTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHoursTop == null) {
        break missingId;
      }

      id = R.id.imgSongHead;
      RoundedImageView imgSongHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSongHead == null) {
        break missingId;
      }

      id = R.id.layoutSong;
      ShapeConstraintLayout layoutSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutSong == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      ImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // The arguments must match the constructor's order. tvHotNum, tvTips, tvTitle and tvTypeName
      // are all TextView, so swapping any of them would compile but silently attach the wrong view
      // to each field.
      return new ItemHomeRecommendDataBinding((LinearLayout) rootView, imgHeadBg, imgHoursTop,
          imgSongHead, layoutSong, tvHotNum, tvTips, tvTitle, tvTypeName, userBigIcon);
    }
    // If, for example, layoutSong is missing, id still holds R.id.layoutSong and the message gives
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
