/*
 * Connects BirthDayDialogFra's @BindView fields to its inflated view: the constructor, reached
 * through ButterKnife.bind, looks up each of the five views by id, and unbind clears them along
 * with the target reference.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

public class BirthDayDialogFra_ViewBinding implements Unbinder {
  private BirthDayDialogFra target;

  public BirthDayDialogFra_ViewBinding(BirthDayDialogFra target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // the layout must contain all five.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wvYear, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wvMonth, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wvDay, "field 'wvDay'", WheelView.class);
    target.createBtn = Utils.findRequiredViewAsType(source, R.id.createBtn, "field 'createBtn'", ShapeTextView.class);
    target.imDissmis = Utils.findRequiredViewAsType(source, R.id.imDissmis, "field 'imDissmis'", ImageView.class);
  }

  @Override
  public void unbind() {
    BirthDayDialogFra target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.createBtn = null;
    target.imDissmis = null;
  }
}
