/*
 * Keeps typed references to the six named children of an inflated item_union_member layout, whose
 * root is a ShapeConstraintLayout. Both inflate overloads end in bind. bind looks the children up
 * in a fixed order and throws NullPointerException on the first id it cannot find. Otherwise it
 * builds the immutable holder through the private constructor.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemUnionMemberBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  /**
   * Typed as AppCompatImageView, so bind's lookup result is cast to that class on assignment, and
   * a plain ImageView under this id would fail there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgUserHead;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvUserStatus;

  private ItemUnionMemberBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgMore, @NonNull AppCompatImageView imgUserHead,
      @NonNull TextView tvSignStatus, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull ShapeTextView tvUserStatus) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgUserHead = imgUserHead;
    this.tvSignStatus = tvSignStatus;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemUnionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_union_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is imgMore, imgUserHead, tvSignStatus, tvUserId, tvUserName, tvUserStatus. If
   * only tvUserId is missing, the first three succeed, id becomes R.id.tvUserId and control leaves
   * the block before tvUserName is checked.
   */
  @NonNull
  public static ItemUnionMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgUserHead;
      AppCompatImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      ShapeTextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      return new ItemUnionMemberBinding((ShapeConstraintLayout) rootView, imgMore, imgUserHead,
          tvSignStatus, tvUserId, tvUserName, tvUserStatus);
    }
    // getResourceName turns the failed id into its full package:id/entry name, for the case above
    // one ending in id/tvUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
