/*
 * Gives typed, non-null handles to one inflated list item: its LinearLayout root and nine child
 * views. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds; the first id not found is turned into an
 * exception naming it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout item_recommand_live_layout.xml.
 * Provides direct references to views in that layout by resource IDs.
 * <p>
 * There are two routines for creating the binding:
 * - inflate(LayoutInflater, ViewGroup, boolean) to inflate the XML resource,
 * - bind(View) to bind to an already inflated view.
 */
public final class ItemRecommandLiveLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to LinearLayout, so a
   * root of another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLockRoom;

  @NonNull
  public final ShapeConstraintLayout liveHOtLayout;

  @NonNull
  public final AppCompatImageView newLiveRoom;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final ShapeTextView tvCateName;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final ShapeTextView tvManager;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvUserDesc;

  private ItemRecommandLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLockRoom, @NonNull ShapeConstraintLayout liveHOtLayout,
      @NonNull AppCompatImageView newLiveRoom, @NonNull ImageView roomIcon,
      @NonNull ShapeTextView tvCateName, @NonNull TextView tvHotCount,
      @NonNull ShapeTextView tvManager, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.ivLockRoom = ivLockRoom;
    this.liveHOtLayout = liveHOtLayout;
    this.newLiveRoom = newLiveRoom;
    this.roomIcon = roomIcon;
    this.tvCateName = tvCateName;
    this.tvHotCount = tvHotCount;
    this.tvManager = tvManager;
    this.tvRoomTitle = tvRoomTitle;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommandLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated from the root's own layout_ attributes, so
    // they are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommandLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build LayoutParams from the root's attributes. attachToRoot stays
    // false because true would make inflate return parent rather than the item root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_recommand_live_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommandLiveLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code,
    // with id still holding the id just tried.
    missingId: {
      // Lookups stop at the first miss: if ivLockRoom and liveHOtLayout are found but newLiveRoom
      // is not, id equals R.id.newLiveRoom on exit and the remaining six are never searched.
      id = R.id.ivLockRoom;
      AppCompatImageView ivLockRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLockRoom == null) {
        break missingId;
      }

      id = R.id.liveHOtLayout;
      ShapeConstraintLayout liveHOtLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveHOtLayout == null) {
        break missingId;
      }

      id = R.id.newLiveRoom;
      AppCompatImageView newLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (newLiveRoom == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.tvCateName;
      ShapeTextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvManager;
      ShapeTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      return new ItemRecommandLiveLayoutBinding((LinearLayout) rootView, ivLockRoom,
          liveHOtLayout, newLiveRoom, roomIcon, tvCateName, tvHotCount, tvManager, tvRoomTitle,
          tvUserDesc);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows
    // exactly which id this view tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
