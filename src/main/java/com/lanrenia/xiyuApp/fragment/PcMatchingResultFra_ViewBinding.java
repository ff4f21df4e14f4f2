/*
 * Binds twelve views of a PcMatchingResultFra to fields on that fragment. The constructor looks
 * each view up by resource id in a given root view and casts it, and unbind later drops those
 * references. The constructor must run before the fragment reads any of these fields, and unbind
 * may be called only once.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PcMatchingResultFra_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept only until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private PcMatchingResultFra target;

  /**
   * Every listed id must exist in source. findRequiredViewAsType throws, with the quoted field
   * name in the message, when a view is absent or of another class. A layout change that removes
   * one of these ids therefore breaks binding here.
   */
  public PcMatchingResultFra_ViewBinding(PcMatchingResultFra target, View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvYuanfen = Utils.findRequiredViewAsType(source, R.id.tvYuanfen, "field 'tvYuanfen'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.ivOtherSex = Utils.findRequiredViewAsType(source, R.id.ivOtherSex, "field 'ivOtherSex'", AppCompatImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.jueSBtn = Utils.findRequiredViewAsType(source, R.id.jueSBtn, "field 'jueSBtn'", ShapeConstraintLayout.class);
    target.ivCaiFu = Utils.findRequiredViewAsType(source, R.id.ivCaiFu, "field 'ivCaiFu'", AppCompatImageView.class);
    target.tvCaiFu = Utils.findRequiredViewAsType(source, R.id.tvCaiFu, "field 'tvCaiFu'", TextView.class);
    target.ivRenQi = Utils.findRequiredViewAsType(source, R.id.ivRenQi, "field 'ivRenQi'", AppCompatImageView.class);
    target.tvRenQi = Utils.findRequiredViewAsType(source, R.id.tvRenQi, "field 'tvRenQi'", TextView.class);
    target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tvSignInfo, "field 'tvSignInfo'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PcMatchingResultFra target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on.
    target.ivHeadImg = null;
    target.tvYuanfen = null;
    target.tvNickname = null;
    target.ivOtherSex = null;
    target.tvAge = null;
    target.jueSBtn = null;
    target.ivCaiFu = null;
    target.tvCaiFu = null;
    target.ivRenQi = null;
    target.tvRenQi = null;
    target.tvSignInfo = null;
    target.llItem = null;
  }
}
