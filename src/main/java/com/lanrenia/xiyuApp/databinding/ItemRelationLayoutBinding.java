/*
 * Binds a list item whose LinearLayout root holds eleven named descendants, among them two
 * ConstraintLayouts, several text and image views and a RoundedImageView. The inflate overloads
 * only produce a root view and hand it to bind. bind resolves every id before constructing
 * anything, so a caller either gets a fully populated binding or an exception naming the first id
 * that was not found. The binding holds only these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout item_relation_layout.xml.
 * Provides direct references to views in that layout by resource IDs.
 * <p>
 * There are two routines for creating the binding:
 * - inflate(LayoutInflater, ViewGroup, boolean) to inflate the XML resource,
 * - bind(View) to bind to an already inflated view.
 */
public final class ItemRelationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; that type is guaranteed only by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Reached solely from bind once all eleven lookups have succeeded, so no field is ever null
   * after construction.
   */
  private ItemRelationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivLabel, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvDay, @NonNull TextView tvName, @NonNull ShapeTextView tvStatus,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivBg = ivBg;
    this.ivLabel = ivLabel;
    this.layoutContent = layoutContent;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the root's layout_ attributes get no
    // LayoutParams until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated; attaching is left to the next
    // step so that root is the inflated item itself, not the parent.
    View root = inflater.inflate(R.layout.item_relation_layout, parent, false);
    // True with a null parent fails at addView, so callers that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each null lookup breaks out of this block; id then names the view that was missing, and
    // control falls through to the throw.
    missingId: {
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, so views
      // nested inside itemLayout or layoutContent are found without looking up those containers
      // first.
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The result is cast to the declared type at this assignment; a view with this id of an
      // unrelated class throws ClassCastException here rather than taking the missing-view path.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // The cast is unchecked until run time: a layout whose root is not a LinearLayout throws
      // ClassCastException here, even though all child lookups passed.
      return new ItemRelationLayoutBinding((LinearLayout) rootView, itemLayout, ivBg, ivLabel,
          layoutContent, tvDay, tvName, tvStatus, tvTips1, tvTips2, userIcon, userWebp);
    }
    // Only reached after a break, so id always holds a real R.id value and the name lookup
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
