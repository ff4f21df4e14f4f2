/*
 * Binds LinghaoActivity's five view fields by id from a root view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as that root. Each lookup throws,
 * naming the field, if the id is missing or the view has the wrong type.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;

public class LinghaoActivity_ViewBinding implements Unbinder {
  private LinghaoActivity target;

  public LinghaoActivity_ViewBinding(LinghaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinghaoActivity_ViewBinding(LinghaoActivity target, View source) {
    this.target = target;

    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.im_finish, "field 'imFinish'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LiXinViewPager.class);
  }

  @Override
  public void unbind() {
    LinghaoActivity target = this.target;
    // unbind works once. The first call nulls target, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTool = null;
    target.imFinish = null;
    target.tvRight = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
