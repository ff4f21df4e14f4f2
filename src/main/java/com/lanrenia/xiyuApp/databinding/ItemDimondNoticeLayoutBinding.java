/*
 * Binds one item_dimond_notice_layout view tree with a LinearLayout root and five required child
 * views kept in final fields. Either inflate overload builds the tree and forwards it to bind,
 * which can also wrap a tree inflated elsewhere. bind finds each child by id in field order and
 * calls the private constructor only after all five are present; otherwise it throws.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemDimondNoticeLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView despite being a layout.
   */
  @NonNull
  public final ShapeConstraintLayout guildLevelLayout;

  @NonNull
  public final AppCompatImageView ivGuildLevel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private ItemDimondNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout guildLevelLayout, @NonNull AppCompatImageView ivGuildLevel,
      @NonNull TextView tvBalance, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.guildLevelLayout = guildLevelLayout;
    this.ivGuildLevel = ivGuildLevel;
    this.tvBalance = tvBalance;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDimondNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDimondNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dimond_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDimondNoticeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup. If tvBalance were missing, guildLevelLayout and
    // ivGuildLevel pass and the error names tvBalance, with later ids never tried.
    missingId: {
      id = R.id.guildLevelLayout;
      ShapeConstraintLayout guildLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildLevelLayout == null) {
        break missingId;
      }

      id = R.id.ivGuildLevel;
      AppCompatImageView ivGuildLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildLevel == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new ItemDimondNoticeLayoutBinding((LinearLayout) rootView, guildLevelLayout,
          ivGuildLevel, tvBalance, tvNoticeTime, tvNoticeTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
