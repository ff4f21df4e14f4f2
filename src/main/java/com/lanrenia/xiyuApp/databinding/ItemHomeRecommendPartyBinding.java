/*
 * Binds the item_home_recommend_party layout to typed references for its nine required child
 * views. inflate creates the tree, and bind resolves each child by id before the private
 * constructor stores them. A missing child ends binding with a NullPointerException naming it, and
 * the root is cast to LinearLayout. In this layout tvTypeName is a plain TextView and userBigIcon
 * a plain ImageView.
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
 * Every field is set once by the constructor that bind calls, so none of them is null.
 */
public final class ItemHomeRecommendPartyBinding implements ViewBinding {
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
   * Private: only bind creates instances, after every view has passed its null check.
   */
  private ItemHomeRecommendPartyBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeRecommendPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (attachToRoot is false); parent only provides layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_home_recommend_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a lookup failure leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // set.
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

      // Only reached when all nine lookups returned non-null; the cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemHomeRecommendPartyBinding((LinearLayout) rootView, imgHeadBg, imgHoursTop,
          imgSongHead, layoutSong, tvHotNum, tvTips, tvTitle, tvTypeName, userBigIcon);
    }
    // Converts the stored numeric id into a readable resource name, of the form package:id/entry,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
