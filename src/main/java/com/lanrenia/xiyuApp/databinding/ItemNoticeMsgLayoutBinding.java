/*
 * Wraps the item_notice_msg_layout layout in a binding whose root is a LinearLayout. The binding
 * holds five required children: one ShapeConstraintLayout and four TextViews. inflate creates the
 * tree and delegates to bind. bind searches the root's descendants for each id in turn and either
 * builds the binding or throws with the first missing id's resource name. All fields are final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemNoticeMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout sysMsgLayout2;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgTtile;

  @NonNull
  public final TextView tvSeeDetail;

  /**
   * Reached only from bind, after all five lookups returned views, so no argument can be null.
   */
  private ItemNoticeMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout sysMsgLayout2, @NonNull TextView tvMsgDate,
      @NonNull TextView tvMsgDesc, @NonNull TextView tvMsgTtile, @NonNull TextView tvSeeDetail) {
    this.rootView = rootView;
    this.sysMsgLayout2 = sysMsgLayout2;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgTtile = tvMsgTtile;
    this.tvSeeDetail = tvSeeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind needs; the optional addView then attaches it once, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_notice_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMsgLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.sysMsgLayout2;
      ShapeConstraintLayout sysMsgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgLayout2 == null) {
        break missingId;
      }

      id = R.id.tvMsgDate;
      TextView tvMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tvMsgDesc;
      TextView tvMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      id = R.id.tvMsgTtile;
      TextView tvMsgTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTtile == null) {
        break missingId;
      }

      // tvSeeDetail is checked last, so its absence is reported only when the four earlier views
      // all exist.
      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      return new ItemNoticeMsgLayoutBinding((LinearLayout) rootView, sysMsgLayout2, tvMsgDate,
          tvMsgDesc, tvMsgTtile, tvSeeDetail);
    }
    // getResourceName yields the package-qualified name, of the form package:id/tvMsgDate, so the
    // message identifies the view even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
