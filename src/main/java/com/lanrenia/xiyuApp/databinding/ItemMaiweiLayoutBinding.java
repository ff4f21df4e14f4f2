/*
 * Binds item_maiwei_layout to thirteen typed references: the root, eleven children found by id,
 * and layoutRoot, which is the root again. inflate builds the tree from the resource and hands its
 * root to bind. bind checks each child in a fixed order and stops at the first one that is absent.
 * On success the constructor stores every reference in a public final field, so callers update
 * that item's views directly. On failure no binding is returned; the exception names the id that
 * was missing.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemMaiweiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat adminLyaout;

  @NonNull
  public final ShapeConstraintLayout hearLayout;

  /**
   * Holds the same LinearLayout as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Typed as LottieAnimationView; the lookup casts to this type, so the layout must declare a
   * matching view under this id.
   */
  @NonNull
  public final LottieAnimationView lottieSpeackAni;

  @NonNull
  public final AppCompatImageView maiWeiBg;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorName2;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvMaiNum;

  @NonNull
  public final ImageView userHeadKIcon;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private: bind is the only caller, after every reference has been confirmed non-null.
   */
  private ItemMaiweiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat adminLyaout, @NonNull ShapeConstraintLayout hearLayout,
      @NonNull LinearLayout layoutRoot, @NonNull LottieAnimationView lottieSpeackAni,
      @NonNull AppCompatImageView maiWeiBg, @NonNull AppCompatImageView muteIcon,
      @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorName2, @NonNull TextView tvHotCount,
      @NonNull TextView tvMaiNum, @NonNull ImageView userHeadKIcon, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.adminLyaout = adminLyaout;
    this.hearLayout = hearLayout;
    this.layoutRoot = layoutRoot;
    this.lottieSpeackAni = lottieSpeackAni;
    this.maiWeiBg = maiWeiBg;
    this.muteIcon = muteIcon;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorName2 = tvAuthorName2;
    this.tvHotCount = tvHotCount;
    this.tvMaiNum = tvMaiNum;
    this.userHeadKIcon = userHeadKIcon;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes have no container from which to form
   * LayoutParams.
   */
  @NonNull
  public static ItemMaiweiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaiweiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand when asked; attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_maiwei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaiweiLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // Lookup order is adminLyaout, hearLayout, lottieSpeackAni, maiWeiBg, muteIcon, tvAuthorName,
    // tvAuthorName2, tvHotCount, tvMaiNum, userHeadKIcon, userIcon; reordering these lines changes
    // which id is reported when several are missing.
    missingId: {
      id = R.id.adminLyaout;
      LinearLayoutCompat adminLyaout = ViewBindings.findChildViewById(rootView, id);
      if (adminLyaout == null) {
        break missingId;
      }

      id = R.id.hearLayout;
      ShapeConstraintLayout hearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. A root of the wrong type throws
      // ClassCastException only after adminLyaout and hearLayout have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.lottieSpeackAni;
      LottieAnimationView lottieSpeackAni = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpeackAni == null) {
        break missingId;
      }

      id = R.id.maiWeiBg;
      AppCompatImageView maiWeiBg = ViewBindings.findChildViewById(rootView, id);
      if (maiWeiBg == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvAuthorName2;
      TextView tvAuthorName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName2 == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvMaiNum;
      TextView tvMaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaiNum == null) {
        break missingId;
      }

      id = R.id.userHeadKIcon;
      ImageView userHeadKIcon = ViewBindings.findChildViewById(rootView, id);
      if (userHeadKIcon == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the new binding
      // is set.
      return new ItemMaiweiLayoutBinding((LinearLayout) rootView, adminLyaout, hearLayout,
          layoutRoot, lottieSpeackAni, maiWeiBg, muteIcon, tvAuthorName, tvAuthorName2, tvHotCount,
          tvMaiNum, userHeadKIcon, userIcon);
    }
    // For example, if muteIcon is the first missing view, id is R.id.muteIcon, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
