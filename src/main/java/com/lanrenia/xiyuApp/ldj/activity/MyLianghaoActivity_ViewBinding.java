/*
 * Binds MyLianghaoActivity's four view fields by id from a root view, defaulting to the window's
 * decor view, and nulls them on unbind. Each lookup throws, naming the field, if the id is absent
 * or the view type differs.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;

public class MyLianghaoActivity_ViewBinding implements Unbinder {
  private MyLianghaoActivity target;

  public MyLianghaoActivity_ViewBinding(MyLianghaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLianghaoActivity_ViewBinding(MyLianghaoActivity target, View source) {
    this.target = target;

    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.im_finish, "field 'imFinish'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LiXinViewPager.class);
  }

  @Override
  public void unbind() {
    MyLianghaoActivity target = this.target;
    // Clearing target on the first unbind makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTool = null;
    target.imFinish = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
