/*
 * Wraps a view tree inflated from item_pack_sack, exposing its ShapeConstraintLayout root and six
 * named children as fields. Callers either inflate through this class or pass an already inflated
 * root to bind. bind resolves each child by ID in turn and either returns a fully populated
 * instance or throws an exception naming the first view it could not find. No field can be null on
 * a returned instance.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.GradientTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemPackSackBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * A ShapeConstraintLayout inside the layout, separate from the root, which is held in rootView.
   */
  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final GradientTextView tvDressNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind, once each child lookup has returned a view.
   */
  private ItemPackSackBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull ShapeConstraintLayout layoutContent,
      @NonNull RoundedImageView rivImg, @NonNull GradientTextView tvDressNumber,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.rivImg = rivImg;
    this.tvDressNumber = tvDressNumber;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Typed as ShapeConstraintLayout, matching the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static ItemPackSackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackSackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root itself, which bind
    // requires; the optional attachment is done separately below.
    View root = inflater.inflate(R.layout.item_pack_sack, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackSackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so a break carries out which lookup failed. If
    // imgBg and layoutContent resolve but rivImg does not, id ends as R.id.rivImg.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rivImg;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tvDressNumber;
      GradientTextView tvDressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDressNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or the cast throws ClassCastException.
      return new ItemPackSackBinding((ShapeConstraintLayout) rootView, imgBg, layoutContent, rivImg,
          tvDressNumber, tvNumber, tvTitle);
    }
    // Only reached after a break; the resource name of the failed ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
