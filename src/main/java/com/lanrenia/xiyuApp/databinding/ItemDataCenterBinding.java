/*
 * Binds one item_data_center view tree whose ShapeConstraintLayout root also serves as the
 * layoutUnionInfo field, plus four children found by id. The inflate overloads create the tree and
 * pass it to bind. bind resolves each child in order and builds the binding only when all are
 * found; otherwise it throws, naming the missing id.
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

public final class ItemDataCenterBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgUserHead;

  /**
   * Same object as rootView. bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ShapeConstraintLayout layoutUnionInfo;

  @NonNull
  public final TextView tvDrill;

  @NonNull
  public final TextView tvUnionDataTips;

  @NonNull
  public final TextView tvprice;

  private ItemDataCenterBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView imgUserHead, @NonNull ShapeConstraintLayout layoutUnionInfo,
      @NonNull TextView tvDrill, @NonNull TextView tvUnionDataTips, @NonNull TextView tvprice) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.layoutUnionInfo = layoutUnionInfo;
    this.tvDrill = tvDrill;
    this.tvUnionDataTips = tvUnionDataTips;
    this.tvprice = tvprice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so with true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child whose class differs from its local's declared type throws ClassCastException on
   * assignment.
   */
  @NonNull
  public static ItemDataCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup. If tvDrill were missing, imgUserHead passes, tvDrill breaks
    // out, and the message names tvDrill, with tvUnionDataTips and tvprice never tried.
    missingId: {
      id = R.id.imgUserHead;
      RoundedImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      // The root view itself is the layoutUnionInfo view.
      ShapeConstraintLayout layoutUnionInfo = (ShapeConstraintLayout) rootView;

      id = R.id.tvDrill;
      TextView tvDrill = ViewBindings.findChildViewById(rootView, id);
      if (tvDrill == null) {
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

      // rootView is passed twice, as the root and as layoutUnionInfo, so changes made through
      // getRoot() and through layoutUnionInfo act on one view.
      return new ItemDataCenterBinding((ShapeConstraintLayout) rootView, imgUserHead,
          layoutUnionInfo, tvDrill, tvUnionDataTips, tvprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
