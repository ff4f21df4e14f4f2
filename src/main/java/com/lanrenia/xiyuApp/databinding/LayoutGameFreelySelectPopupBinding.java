/*
 * Binds the fifteen child views of layout_game_freely_select_popup to typed public fields on a
 * ShapeConstraintLayout root. The views are four AppCompatImageViews, a RoundedImageView, an inner
 * buy container, two RecyclerViews and seven text views. Creation always goes through bind, which
 * either the inflate overloads or a caller with an existing view invoke. bind checks each view in
 * declaration order and builds the binding only once all fifteen are found.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * The private constructor lets only bind create instances, so every non-null field is a view found
 * under the root returned by getRoot.
 */
public final class LayoutGameFreelySelectPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBuy;

  @NonNull
  public final AppCompatImageView imgGive;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final AppCompatImageView imgTips;

  /**
   * The field type comes from the roundedimageview library, so the layout must declare that class
   * for ivHead; another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ShapeConstraintLayout layoutBuy;

  /**
   * Only the view reference is held, for both recyclerView and rvRights; adapters and layout
   * managers are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRights;

  /**
   * tvRule is a ShapeTextView, unlike the plain TextView fields around it, so callers can use it
   * as either type.
   */
  @NonNull
  public final ShapeTextView tvRule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTips;

  private LayoutGameFreelySelectPopupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgBuy, @NonNull AppCompatImageView imgGive,
      @NonNull AppCompatImageView imgQuestion, @NonNull AppCompatImageView imgTips,
      @NonNull RoundedImageView ivHead, @NonNull ShapeConstraintLayout layoutBuy,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvRights, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvRights, @NonNull ShapeTextView tvRule,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.imgBuy = imgBuy;
    this.imgGive = imgGive;
    this.imgQuestion = imgQuestion;
    this.imgTips = imgTips;
    this.ivHead = ivHead;
    this.layoutBuy = layoutBuy;
    this.recyclerView = recyclerView;
    this.rvRights = rvRights;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRights = tvRights;
    this.tvRule = tvRule;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameFreelySelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no LayoutParams from its XML attributes, so whoever
    // adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameFreelySelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent, which bind needs;
    // parent is used only for LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.layout_game_freely_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameFreelySelectPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if the four images and ivHead are found
      // but layoutBuy is absent, id stays at R.id.layoutBuy, the exception names it, and the later
      // ten views are not checked.
      id = R.id.imgBuy;
      AppCompatImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.imgGive;
      AppCompatImageView imgGive = ViewBindings.findChildViewById(rootView, id);
      if (imgGive == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgTips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutBuy;
      ShapeConstraintLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRights;
      TextView tvRights = ViewBindings.findChildViewById(rootView, id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tvRule;
      ShapeTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The fifteen arguments must stay in the constructor's parameter order; neighbouring views
      // of the same type, such as the six TextViews, would compile when swapped yet end up in the
      // wrong fields.
      return new LayoutGameFreelySelectPopupBinding((ShapeConstraintLayout) rootView, imgBuy,
          imgGive, imgQuestion, imgTips, ivHead, layoutBuy, recyclerView, rvRights, tvDesc, tvPrice,
          tvRights, tvRule, tvStatus, tvTime, tvTitleTips);
    }
    // getResourceName maps the last ID assigned, the missing one, to its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
