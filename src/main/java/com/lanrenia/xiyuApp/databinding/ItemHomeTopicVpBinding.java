/*
 * Inflates the item_home_topic_vp layout, whose root is a ShapeConstraintLayout, and holds typed
 * references to ten child views plus the root again as layoutRoot. The inflate overloads feed
 * bind, which looks up each child by id in order and throws on the first absent one, so a returned
 * instance never has a null field. layoutRoot is not searched for but taken from the root itself,
 * so it and getRoot() return the same object.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.PathRoundedConstraintLayout;
import com.lanrenia.baselib.widget.RoundedRotatedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemHomeTopicVpBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns it typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedRotatedImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final PathRoundedConstraintLayout layoutContent;

  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyTextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemHomeTopicVpBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedRotatedImageView ivImg, @NonNull AppCompatImageView ivPlay,
      @NonNull PathRoundedConstraintLayout layoutContent, @NonNull ShapeConstraintLayout layoutRoot,
      @NonNull FrameLayout llOnlineLayout, @NonNull TextView tvContent, @NonNull MyTextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVideoLength,
      @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.llOnlineLayout = llOnlineLayout;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicVpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to derive the root's layout params
    // from. Adding the root to a parent is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params. Attachment is always done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_topic_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicVpBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves id naming the absent view. For
      // example, with ivImg present and ivPlay absent, the error names ivPlay and nothing from
      // layoutContent onward is searched.
      id = R.id.ivImg;
      RoundedRotatedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      PathRoundedConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // findChildViewById only searches the children of rootView, so the root cannot be found that
      // way and is cast directly. If the root is another type, this cast throws ClassCastException
      // before the remaining lookups run.
      ShapeConstraintLayout layoutRoot = (ShapeConstraintLayout) rootView;

      id = R.id.llOnlineLayout;
      FrameLayout llOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MyTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ShapeConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Repeats the cast already done for layoutRoot, which succeeded, so it cannot fail at this
      // point.
      return new ItemHomeTopicVpBinding((ShapeConstraintLayout) rootView, ivImg, ivPlay,
          layoutContent, layoutRoot, llOnlineLayout, tvContent, tvDesc, tvTime, tvTitle,
          tvVideoLength, voiceLayout);
    }
    // Resolves to a name such as "com.lanrenia.xiyuApp:id/tvTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
