/*
 * Fills InviteActivity's six @BindView fields from its layout and nulls the same six on unbind,
 * matching the annotated fields one for one.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Because the decor view is the root, setContentView must already have run.
   */
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.imRight = Utils.findRequiredViewAsType(source, R.id.imRight, "field 'imRight'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.imCode = Utils.findRequiredViewAsType(source, R.id.imCode, "field 'imCode'", ImageView.class);
    target.myInviteLayout = Utils.findRequiredViewAsType(source, R.id.myInviteLayout, "field 'myInviteLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of nulling
    // the fields a second time.
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTool = null;
    target.imFinish = null;
    target.imRight = null;
    target.tvCode = null;
    target.imCode = null;
    target.myInviteLayout = null;
  }
}
