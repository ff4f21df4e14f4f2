/*
 * Wraps the fragment_image_viewer layout: a RelativeLayout root holding two ImageViews, a TextView
 * and a ViewPager2. inflate creates the view tree and hands it to bind, which looks the four ids
 * up one by one and builds the holder only when none is absent. Otherwise it throws with the name
 * of the first missing id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.baselib.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager2 vpImages;

  private FragmentImageViewerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSave, @NonNull TextView tvPage, @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.tvPage = tvPage;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the same bind call runs whichever way the caller
    // asked; the manual addView covers the attach case.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run iv_close, iv_save, tv_page, vp_images, so if both tv_page and vp_images are
    // absent the message names tv_page.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new FragmentImageViewerBinding((RelativeLayout) rootView, ivClose, ivSave, tvPage,
          vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose text is the resource name of id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
