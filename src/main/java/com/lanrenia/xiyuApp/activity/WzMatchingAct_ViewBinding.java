/*
 * Binds the four views of WzMatchingAct by id into its fields and clears them again. The
 * one-argument constructor searches the window's decor view; findRequiredViewAsType fails when an
 * id is absent or of the wrong type, naming the field in its message. unbind nulls target first,
 * so a second call throws IllegalStateException.
 */
package com.lanrenia.xiyuApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WzMatchingAct_ViewBinding implements Unbinder {
  private WzMatchingAct target;

  public WzMatchingAct_ViewBinding(WzMatchingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public WzMatchingAct_ViewBinding(WzMatchingAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    WzMatchingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivBg = null;
    target.ivHeadImg = null;
    target.tvCancel = null;
  }
}
