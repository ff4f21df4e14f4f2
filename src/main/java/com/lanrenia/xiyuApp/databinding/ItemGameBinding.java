/*
 * Binds the item_game layout to ten typed child-view fields under a ConstraintLayout root. Both
 * inflate overloads feed the inflated root to bind. bind resolves ivBg, ivGobang, the three
 * AppCompatImageView children, tvDesc, tvGoBand and the three ShapeTextView children in that
 * order, and stops at the first missing one with a NullPointerException that names it. Only a
 * complete set reaches the private constructor, so every public field is non-null once a binding
 * exists.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemGameBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final RoundedImageView ivGobang;

  /**
   * ivGridRenju, ivMatchRenju and ivRankRenju are each looked up by their own id, as are the three
   * ShapeTextView fields that share those name endings; none is derived from another.
   */
  @NonNull
  public final AppCompatImageView ivGridRenju;

  @NonNull
  public final AppCompatImageView ivMatchRenju;

  @NonNull
  public final AppCompatImageView ivRankRenju;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoBand;

  @NonNull
  public final ShapeTextView tvGridRenju;

  @NonNull
  public final ShapeTextView tvMatchRenju;

  @NonNull
  public final ShapeTextView tvRankRenju;

  private ItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivBg,
      @NonNull RoundedImageView ivGobang, @NonNull AppCompatImageView ivGridRenju,
      @NonNull AppCompatImageView ivMatchRenju, @NonNull AppCompatImageView ivRankRenju,
      @NonNull TextView tvDesc, @NonNull TextView tvGoBand, @NonNull ShapeTextView tvGridRenju,
      @NonNull ShapeTextView tvMatchRenju, @NonNull ShapeTextView tvRankRenju) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGobang = ivGobang;
    this.ivGridRenju = ivGridRenju;
    this.ivMatchRenju = ivMatchRenju;
    this.ivRankRenju = ivRankRenju;
    this.tvDesc = tvDesc;
    this.tvGoBand = tvGoBand;
    this.tvGridRenju = tvGridRenju;
    this.tvMatchRenju = tvMatchRenju;
    this.tvRankRenju = tvRankRenju;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachment is off, so the root is returned without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters are generated for it; attaching
    // happens through addView when asked, so the result is the item root.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Ten lookups run in the order the fields are declared. Example: a layout that lacks both
    // tvDesc and tvRankRenju fails on tvDesc, because the block is left before tvRankRenju is
    // searched.
    missingId: {
      id = R.id.ivBg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGobang;
      RoundedImageView ivGobang = ViewBindings.findChildViewById(rootView, id);
      if (ivGobang == null) {
        break missingId;
      }

      id = R.id.ivGridRenju;
      AppCompatImageView ivGridRenju = ViewBindings.findChildViewById(rootView, id);
      if (ivGridRenju == null) {
        break missingId;
      }

      id = R.id.ivMatchRenju;
      AppCompatImageView ivMatchRenju = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchRenju == null) {
        break missingId;
      }

      id = R.id.ivRankRenju;
      AppCompatImageView ivRankRenju = ViewBindings.findChildViewById(rootView, id);
      if (ivRankRenju == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoBand;
      TextView tvGoBand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBand == null) {
        break missingId;
      }

      id = R.id.tvGridRenju;
      ShapeTextView tvGridRenju = ViewBindings.findChildViewById(rootView, id);
      if (tvGridRenju == null) {
        break missingId;
      }

      id = R.id.tvMatchRenju;
      ShapeTextView tvMatchRenju = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRenju == null) {
        break missingId;
      }

      id = R.id.tvRankRenju;
      ShapeTextView tvRankRenju = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRenju == null) {
        break missingId;
      }

      return new ItemGameBinding((ConstraintLayout) rootView, ivBg, ivGobang, ivGridRenju,
          ivMatchRenju, ivRankRenju, tvDesc, tvGoBand, tvGridRenju, tvMatchRenju, tvRankRenju);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
