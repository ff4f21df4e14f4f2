/*
 * Binds the popup_select_time layout: a ShapeConstraintLayout root with a back icon, centre and
 * right action bar texts, a tvApprove text and a FlowLayout. inflate builds the tree and passes
 * its root to bind. bind resolves the five children by id, or throws an exception naming the first
 * one that is absent.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class PopupSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Typed as FlowLayout. A view of a different class under flApprove fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final FlowLayout flApprove;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final MyTextView tvActionbarRight;

  @NonNull
  public final TextView tvApprove;

  private PopupSelectTimeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull FlowLayout flApprove,
      @NonNull MyTextView tvActionbarCenter, @NonNull MyTextView tvActionbarRight,
      @NonNull TextView tvApprove) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.flApprove = flApprove;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvActionbarRight = tvActionbarRight;
    this.tvApprove = tvApprove;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root. Attaching is done separately below,
    // so bind still receives that root.
    View root = inflater.inflate(R.layout.popup_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backIcon, flApprove, tv_actionbar_center, tv_actionbar_right, tvApprove. If
   * flApprove is absent, the message names flApprove and the later ids go unchecked.
   */
  @NonNull
  public static PopupSelectTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.flApprove;
      FlowLayout flApprove = ViewBindings.findChildViewById(rootView, id);
      if (flApprove == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_center;
      MyTextView tvActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarCenter == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_right;
      MyTextView tvActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarRight == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      // Only reached when all five views exist. The root cast throws ClassCastException for any
      // root type other than ShapeConstraintLayout.
      return new PopupSelectTimeBinding((ShapeConstraintLayout) rootView, backIcon, flApprove,
          tvActionbarCenter, tvActionbarRight, tvApprove);
    }
    // id still holds the failed lookup's value here and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
