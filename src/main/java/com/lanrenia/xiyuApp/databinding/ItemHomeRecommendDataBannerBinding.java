/*
 * Wraps a layout whose root view is itself a Banner and gives typed access to it. inflate inflates
 * the resource and passes the root to bind. bind looks up no children and only casts, so getRoot
 * and the banner field refer to the same object.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.lanrenia.xiyuApp.R;

public final class ItemHomeRecommendDataBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ItemHomeRecommendDataBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendDataBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendDataBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_data_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendDataBannerBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root an exception whose message is just rootView, instead
    // of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a Banner.
    Banner banner = (Banner) rootView;

    return new ItemHomeRecommendDataBannerBinding((Banner) rootView, banner);
  }
}
