/*
 * ButterKnife binding for WfjsDialogFra: the constructor looks up the two annotated views in the
 * inflated layout and assigns them to the fragment, and unbind clears them exactly once.
 */
package com.lanrenia.xiyuApp.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.baselibrary.widget.MyWebView;
import com.lanrenia.xiyuApp.R;

public class WfjsDialogFra_ViewBinding implements Unbinder {
  private WfjsDialogFra target;

  public WfjsDialogFra_ViewBinding(WfjsDialogFra target, View source) {
    this.target = target;

    // Each lookup is required and typed: ButterKnife throws if the id is missing or the view has
    // another type, naming the field in its message.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    WfjsDialogFra target = this.target;
    // A second call to unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.ivClose = null;
  }
}
