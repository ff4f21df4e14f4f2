/*
 * Binds item_maiwei_layout_v2 to a ConstraintLayout root and thirteen required children looked up
 * by id. inflate builds the tree from the resource and passes its root to bind. bind checks each
 * child in a fixed order and breaks out at the first absent one. The private constructor then
 * stores the views in public final fields. Unlike the LinearLayout variant, this binding has no
 * field aliasing the root, uses VoiceWaveView and RoundedImageView for two of its views, and adds
 * giftView, ivGiftNum and userWebp.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.VoiceWaveView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

/**
 * The binding's fields never change after construction; it holds the same view instances for as
 * long as the caller keeps it.
 */
public final class ItemMaiweiLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adminLyaout;

  @NonNull
  public final AppCompatImageView giftView;

  @NonNull
  public final ShapeConstraintLayout hearLayout;

  @NonNull
  public final AppCompatImageView ivGiftNum;

  /**
   * Despite sharing an id name with the Lottie field of the other layout, this is a VoiceWaveView,
   * so callers must use that widget's API.
   */
  @NonNull
  public final VoiceWaveView lottieSpeackAni;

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

  /**
   * RoundedImageView here, where the other layout uses a plain ImageView under the same id.
   */
  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemMaiweiLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adminLyaout, @NonNull AppCompatImageView giftView,
      @NonNull ShapeConstraintLayout hearLayout, @NonNull AppCompatImageView ivGiftNum,
      @NonNull VoiceWaveView lottieSpeackAni, @NonNull AppCompatImageView maiWeiBg,
      @NonNull AppCompatImageView muteIcon, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorName2, @NonNull TextView tvHotCount, @NonNull TextView tvMaiNum,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.adminLyaout = adminLyaout;
    this.giftView = giftView;
    this.hearLayout = hearLayout;
    this.ivGiftNum = ivGiftNum;
    this.lottieSpeackAni = lottieSpeackAni;
    this.maiWeiBg = maiWeiBg;
    this.muteIcon = muteIcon;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorName2 = tvAuthorName2;
    this.tvHotCount = tvHotCount;
    this.tvMaiNum = tvMaiNum;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaiweiLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaiweiLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_maiwei_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaiweiLayoutV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // Thirteen lookups run in order, adminLyaout through userWebp; when several views are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.adminLyaout;
      LinearLayoutCompat adminLyaout = ViewBindings.findChildViewById(rootView, id);
      if (adminLyaout == null) {
        break missingId;
      }

      id = R.id.giftView;
      AppCompatImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.hearLayout;
      ShapeConstraintLayout hearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout == null) {
        break missingId;
      }

      id = R.id.ivGiftNum;
      AppCompatImageView ivGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum == null) {
        break missingId;
      }

      id = R.id.lottieSpeackAni;
      VoiceWaveView lottieSpeackAni = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException even though every child was found.
      return new ItemMaiweiLayoutV2Binding((ConstraintLayout) rootView, adminLyaout, giftView,
          hearLayout, ivGiftNum, lottieSpeackAni, maiWeiBg, muteIcon, tvAuthorName, tvAuthorName2,
          tvHotCount, tvMaiNum, userIcon, userWebp);
    }
    // For example, if giftView is missing, the break leaves id as R.id.giftView, which
    // getResourceName turns into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
