/*
 * Binds the item_voice_live row to nine typed child views under a LinearLayout root, including
 * rounded images, a ShapeConstraintLayout and several TextViews. Either inflate method inflates
 * the layout and forwards the root to bind. bind resolves the children in a fixed order and stops
 * at the first missing one, throwing NullPointerException with its qualified id name. A binding
 * therefore exists only when all nine views were found. Its fields never change afterwards.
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

public final class ItemVoiceLiveBinding implements ViewBinding {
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
   * Private, so the only caller is bind, which has already checked that each of the nine views is
   * non-null.
   */
  private ItemVoiceLiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemVoiceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the view
    // stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so that attaching happens through addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgHeadBg;
      // findChildViewById returns null when no descendant carries this id. A view with the id but
      // a different class throws ClassCastException at this assignment.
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

      // The checks are ordered, so the reported id is the earliest missing one. For example, with
      // tvTips and userBigIcon both absent, the break leaves id as R.id.tvTips, and later lookups
      // never run.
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

      // This is reached only after all nine lookups succeed. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemVoiceLiveBinding((LinearLayout) rootView, imgHeadBg, imgHoursTop, imgSongHead,
          layoutSong, tvHotNum, tvTips, tvTitle, tvTypeName, userBigIcon);
    }
    // The message ends with the qualified name, for example "com.lanrenia.xiyuApp:id/tvHotNum".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers either get every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
