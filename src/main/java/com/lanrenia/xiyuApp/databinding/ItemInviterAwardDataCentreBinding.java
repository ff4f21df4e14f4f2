/*
 * Binds the inviter award data item layout to typed references for a rounded user head image, the
 * root container and four text views. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and then hand the root to bind. bind checks each required child
 * in a fixed order and throws on the first one it cannot find, naming its ID. layoutUnionInfo is
 * not looked up at all: it is the root view itself, so it and getRoot() refer to the same object.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemInviterAwardDataCentreBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final ShapeConstraintLayout layoutUnionInfo;

  @NonNull
  public final TextView tvDrill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnionDataTips;

  @NonNull
  public final TextView tvprice;

  private ItemInviterAwardDataCentreBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView imgUserHead, @NonNull ShapeConstraintLayout layoutUnionInfo,
      @NonNull TextView tvDrill, @NonNull TextView tvTime, @NonNull TextView tvUnionDataTips,
      @NonNull TextView tvprice) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.layoutUnionInfo = layoutUnionInfo;
    this.tvDrill = tvDrill;
    this.tvTime = tvTime;
    this.tvUnionDataTips = tvUnionDataTips;
    this.tvprice = tvprice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviterAwardDataCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviterAwardDataCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout params while leaving the decision to
    // attach to the attachToParent flag.
    View root = inflater.inflate(R.layout.item_inviter_award_data_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviterAwardDataCentreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the declared order; if several views are absent, only the first failure in
      // this order is reported, because it breaks out of the block at once.
      id = R.id.imgUserHead;
      RoundedImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      // layoutUnionInfo is the root cast to its layout type rather than a searched child, so
      // changing properties through it also changes what getRoot() returns.
      ShapeConstraintLayout layoutUnionInfo = (ShapeConstraintLayout) rootView;

      id = R.id.tvDrill;
      TextView tvDrill = ViewBindings.findChildViewById(rootView, id);
      if (tvDrill == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnionDataTips;
      TextView tvUnionDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionDataTips == null) {
        break missingId;
      }

      id = R.id.tvprice;
      TextView tvprice = ViewBindings.findChildViewById(rootView, id);
      if (tvprice == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as layoutUnionInfo, which keeps
      // those two fields pointing at one view.
      return new ItemInviterAwardDataCentreBinding((ShapeConstraintLayout) rootView, imgUserHead,
          layoutUnionInfo, tvDrill, tvTime, tvUnionDataTips, tvprice);
    }
    // id still holds the ID of the lookup that failed, so its resource name identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
