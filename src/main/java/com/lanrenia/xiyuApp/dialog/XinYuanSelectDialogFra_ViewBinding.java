/*
 * Connects the dialog fragment's annotated view fields to views in an inflated layout and later
 * clears them. The constructor looks up each of the eight ids in source and stores the view in the
 * matching field. unbind nulls all eight fields and the stored target, and it may run only once.
 */
package com.lanrenia.xiyuApp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.baselibrary.widget.MaxHeightRecyclerview;
import com.lanrenia.xiyuApp.R;

public class XinYuanSelectDialogFra_ViewBinding implements Unbinder {
  private XinYuanSelectDialogFra target;

  @UiThread
  public XinYuanSelectDialogFra_ViewBinding(XinYuanSelectDialogFra target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MaxHeightRecyclerview.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb01, "field 'rb01'", RadioButton.class);
    target.rb10 = Utils.findRequiredViewAsType(source, R.id.rb10, "field 'rb10'", RadioButton.class);
    target.rb100 = Utils.findRequiredViewAsType(source, R.id.rb100, "field 'rb100'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    XinYuanSelectDialogFra target = this.target;
    // A second unbind call reaches this check, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the object stops referencing the fragment even
    // though the fragment keeps its own fields nulled.
    this.target = null;

    target.rvList = null;
    target.rb01 = null;
    target.rb10 = null;
    target.rb100 = null;
    target.rg = null;
    target.tvOther = null;
    target.ivClose = null;
    target.tvSave = null;
  }
}
