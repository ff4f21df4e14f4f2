/*
 * Binds the eight child views of the item_guild_member_layout layout to public fields under a
 * ConstraintLayout root. inflate creates the view tree, adds it to a parent if asked, and hands
 * the root to bind. bind also serves trees inflated elsewhere. It checks each view in declaration
 * order and builds the binding only when all eight exist, so every field of an instance is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemGuildMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvHuiZhang;

  @NonNull
  public final ShapeTextView tvManager;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  private ItemGuildMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSex, @NonNull AppCompatImageView ivSex,
      @NonNull LinearLayout layoutSex, @NonNull TextView tvAge,
      @NonNull ShapeTextView tvHuiZhang, @NonNull ShapeTextView tvManager,
      @NonNull TextView tvUserName, @NonNull ImageView userBigIcon) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.ivSex = ivSex;
    this.layoutSex = layoutSex;
    this.tvAge = tvAge;
    this.tvHuiZhang = tvHuiZhang;
    this.tvManager = tvManager;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, and attaching is done below with
   * addView. This keeps the value passed to bind the layout's own root, which bind searches and
   * casts.
   */
  @NonNull
  public static ItemGuildMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guild_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildMemberLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because each assignment comes before its lookup, a
    // break leaves it on the view that failed.
    int id;
    missingId: {
      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ivSex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvHuiZhang;
      ShapeTextView tvHuiZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiZhang == null) {
        break missingId;
      }

      id = R.id.tvManager;
      ShapeTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // If the first six views are found but tvUserName is missing, id equals R.id.tvUserName at
      // the break and userBigIcon is never searched for.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      ImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, which is what makes the @NonNull
      // field annotations hold.
      return new ItemGuildMemberLayoutBinding((ConstraintLayout) rootView, imgSex, ivSex,
          layoutSex, tvAge, tvHuiZhang, tvManager, tvUserName, userBigIcon);
    }
    // Converts the failing ID to its resource name for the message. The method throws rather than
    // leaving a null field in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
