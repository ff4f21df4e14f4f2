/*
 * Binds five views from PhbLivingFra's layout into its fields when constructed, and clears them in
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is missing
 * from source or the view is not of the given class.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PhbLivingFra_ViewBinding implements Unbinder {
  private PhbLivingFra target;

  public PhbLivingFra_ViewBinding(PhbLivingFra target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when a lookup fails.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'viewPager'", LiXinViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'layoutRoot'", ShapeConstraintLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PhbLivingFra target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.ivBack = null;
    target.layoutRoot = null;
    target.imgBg = null;
  }
}
