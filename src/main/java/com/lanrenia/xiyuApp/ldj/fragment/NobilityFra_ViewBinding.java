/*
 * Connects NobilityFra's six view fields to the inflated layout and clears them again. The
 * constructor finds each id in source and casts it, throwing if a view is missing or of another
 * type. unbind nulls the fields and throws on a second call, which is why NobilityFra sets
 * unbinder to null after using it.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

public class NobilityFra_ViewBinding implements Unbinder {
  private NobilityFra target;

  @UiThread
  public NobilityFra_ViewBinding(NobilityFra target, View source) {
    this.target = target;

    target.tvFdr = Utils.findRequiredViewAsType(source, R.id.tvFdr, "field 'tvFdr'", TextView.class);
    target.llFdr = Utils.findRequiredViewAsType(source, R.id.llFdr, "field 'llFdr'", LinearLayout.class);
    target.wuhenSwitch = Utils.findRequiredViewAsType(source, R.id.wuhenSwitch, "field 'wuhenSwitch'", SwitchCompat.class);
    target.imIssue = Utils.findRequiredViewAsType(source, R.id.imIssue, "field 'imIssue'", ImageView.class);
    target.shenmiSwitch = Utils.findRequiredViewAsType(source, R.id.shenmiSwitch, "field 'shenmiSwitch'", SwitchCompat.class);
    target.yincangSwitch = Utils.findRequiredViewAsType(source, R.id.yincangSwitch, "field 'yincangSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NobilityFra target = this.target;
    // target is cleared before the fields, so any later unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFdr = null;
    target.llFdr = null;
    target.wuhenSwitch = null;
    target.imIssue = null;
    target.shenmiSwitch = null;
    target.yincangSwitch = null;
  }
}
