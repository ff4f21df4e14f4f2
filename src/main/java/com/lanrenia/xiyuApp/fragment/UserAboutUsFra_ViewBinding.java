/*
 * Binds UserAboutUsFra's signature TextView and TagFlowLayout by id when constructed with the
 * inflated view. unbind nulls both fields and throws IllegalStateException if it is called again.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserAboutUsFra_ViewBinding implements Unbinder {
  private UserAboutUsFra target;

  public UserAboutUsFra_ViewBinding(UserAboutUsFra target, View source) {
    this.target = target;

    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    // flowLayout comes from the id flow_layout; a missing view or a wrong type throws at bind
    // time.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    UserAboutUsFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSign = null;
    target.flowLayout = null;
  }
}
