/*
 * Binds the popup_game_match_layout tree whose root is a ShapeConstraintLayout: inflate creates
 * the tree and hands it to bind, which finds six child views by id in a fixed order and stores
 * them as final fields. A missing child stops binding at once with an exception naming it, so a
 * returned object always has every field set.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.viewpager_gallery.GalleryViewPager;
import com.lanrenia.xiyuApp.R;

public final class PopupGameMatchLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ShapeConstraintLayout; the cast in bind fails for a tree with any
   * other root class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final GalleryViewPager vpGallery;

  private PopupGameMatchLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivGif,
      @NonNull RelativeLayout pageContainer, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull GalleryViewPager vpGallery) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivGif = ivGif;
    this.pageContainer = pageContainer;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the view is added to it only after
   * inflation so that bind gets the layout root, not the parent.
   */
  @NonNull
  public static PopupGameMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_game_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameMatchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Lookups run ivClear, ivGif, page_container, tvTitle, tvType, vpGallery; the first null
    // leaves its id in id and breaks out, skipping the rest.
    missingId: {
      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivGif;
      AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // The resource id is page_container while the field is pageContainer, so an error for this
      // view names page_container.
      id = R.id.page_container;
      RelativeLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      GalleryViewPager vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new PopupGameMatchLayoutBinding((ShapeConstraintLayout) rootView, ivClear, ivGif,
          pageContainer, tvTitle, tvType, vpGallery);
    }
    // Converts the id of the failed lookup into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
