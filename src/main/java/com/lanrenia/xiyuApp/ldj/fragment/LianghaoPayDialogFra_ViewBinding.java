/*
 * Connects LianghaoPayDialogFra's ten view fields to the inflated dialog layout and later clears
 * them. ButterKnife.bind in the fragment's onCreateView creates this object, and its onDestroyView
 * calls unbind.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

public class LianghaoPayDialogFra_ViewBinding implements Unbinder {
  private LianghaoPayDialogFra target;

  @UiThread
  public LianghaoPayDialogFra_ViewBinding(LianghaoPayDialogFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is of another
    // type, so the layout must contain all ten views.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tvPayDate, "field 'tvPayDate'", TextView.class);
    target.imJian = Utils.findRequiredViewAsType(source, R.id.imJian, "field 'imJian'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.imJia = Utils.findRequiredViewAsType(source, R.id.imJia, "field 'imJia'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvYuchi = Utils.findRequiredViewAsType(source, R.id.tvYuchi, "field 'tvYuchi'", TextView.class);
    target.tvChong = Utils.findRequiredViewAsType(source, R.id.tvChong, "field 'tvChong'", TextView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tvQuxiao, "field 'tvQuxiao'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tvPush, "field 'tvPush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianghaoPayDialogFra target = this.target;
    // A second unbind throws. target is cleared before the fields, so any later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvPayDate = null;
    target.imJian = null;
    target.tvNum = null;
    target.imJia = null;
    target.tvTime = null;
    target.tvYuchi = null;
    target.tvChong = null;
    target.tvQuxiao = null;
    target.tvPush = null;
  }
}
