/*
 * Binds the item_home_recommend_data_v3 layout to typed view references. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up all eleven required children by
 * id and hands them to the private constructor. The fields are therefore filled only after every
 * lookup succeeds, and the first missing child stops binding with an exception that names its id.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Instances come only from bind, so none of the final view fields can hold null.
 */
public final class ItemHomeRecommendDataV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgHeadBg;

  @NonNull
  public final ImageView imgHoursTop;

  @NonNull
  public final RoundedImageView imgSongHead;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ShapeConstraintLayout layoutSong;

  @NonNull
  public final FrameLayout llAvatarLayout;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTypeName;

  @NonNull
  public final RoundedImageView userBigIcon;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemHomeRecommendDataV3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgHeadBg, @NonNull ImageView imgHoursTop,
      @NonNull RoundedImageView imgSongHead, @NonNull ImageView ivNote,
      @NonNull ShapeConstraintLayout layoutSong, @NonNull FrameLayout llAvatarLayout,
      @NonNull TextView tvHotNum, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvTypeName, @NonNull RoundedImageView userBigIcon) {
    this.rootView = rootView;
    this.imgHeadBg = imgHeadBg;
    this.imgHoursTop = imgHoursTop;
    this.imgSongHead = imgSongHead;
    this.ivNote = ivNote;
    this.layoutSong = layoutSong;
    this.llAvatarLayout = llAvatarLayout;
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
  public static ItemHomeRecommendDataV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendDataV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the attach
    // happens separately below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_recommend_data_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendDataV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed check jump past the return to the error path, with id
    // left at the failing view.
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

      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.layoutSong;
      ShapeConstraintLayout layoutSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutSong == null) {
        break missingId;
      }

      id = R.id.llAvatarLayout;
      FrameLayout llAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarLayout == null) {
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
      ShapeTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      RoundedImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // Reached only when all eleven children exist; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemHomeRecommendDataV3Binding((LinearLayout) rootView, imgHeadBg, imgHoursTop,
          imgSongHead, ivNote, layoutSong, llAvatarLayout, tvHotNum, tvTips, tvTitle, tvTypeName,
          userBigIcon);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
