/*
 * Fills PcMatchingAct's @BindView fields from a view tree and clears them again later. The
 * one-argument constructor uses the activity window's decor view as the root. Every lookup is
 * required, so a missing id or a view of the wrong type fails at bind time with a message naming
 * the field. unbind nulls the stored target and every bound field, and calling it a second time
 * throws IllegalStateException.
 */
package com.lanrenia.xiyuApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

public class PcMatchingAct_ViewBinding implements Unbinder {
  private PcMatchingAct target;

  public PcMatchingAct_ViewBinding(PcMatchingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcMatchingAct_ViewBinding(PcMatchingAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNv = Utils.findRequiredViewAsType(source, R.id.tvNv, "field 'tvNv'", TextView.class);
    target.tvNan = Utils.findRequiredViewAsType(source, R.id.tvNan, "field 'tvNan'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.llChoose, "field 'llChoose'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PcMatchingAct target = this.target;
    // The target is nulled first, so this check rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewPager = null;
    target.tvNv = null;
    target.tvNan = null;
    target.llSex = null;
    target.llChoose = null;
    target.tvPrice = null;
  }
}
