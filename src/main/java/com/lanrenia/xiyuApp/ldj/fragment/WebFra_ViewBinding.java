/*
 * ButterKnife binding class for WebFra that fills its myWebView field from the layout and clears
 * it again in unbind.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.baselibrary.widget.MyWebView;
import com.lanrenia.xiyuApp.R;

public class WebFra_ViewBinding implements Unbinder {
    private WebFra target;

    @UiThread
    public WebFra_ViewBinding(WebFra target, View source) {
        this.target = target;

        target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebFra target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myWebView = null;
    }
}
