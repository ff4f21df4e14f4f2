/*
 * Assigns SkillDialogFra's view fields from the views with matching ids in the inflated layout,
 * and sets them to null again in unbind.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

public class SkillDialogFra_ViewBinding implements Unbinder {
  private SkillDialogFra target;

  @UiThread
  public SkillDialogFra_ViewBinding(SkillDialogFra target, View source) {
    this.target = target;

    // Throws if the id is not in the layout or the view is not of the given class; the quoted text
    // names the field in that error.
    target.imDissmiss = Utils.findRequiredViewAsType(source, R.id.imDissmiss, "field 'imDissmiss'", ImageView.class);
    target.ryTag = Utils.findRequiredViewAsType(source, R.id.ryTag, "field 'ryTag'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", ShapeTextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillDialogFra target = this.target;
    // Clearing target marks the binding as released, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDissmiss = null;
    target.ryTag = null;
    target.tvSave = null;
    target.tvNoData = null;
    target.llNoData = null;
  }
}
