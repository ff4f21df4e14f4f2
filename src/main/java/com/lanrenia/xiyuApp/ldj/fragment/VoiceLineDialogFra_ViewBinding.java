/*
 * ButterKnife binding class for VoiceLineDialogFra. The constructor looks up five views in the
 * inflated layout and stores them in the fragment's fields. unbind sets those fields back to null
 * and can run only once per binding.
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

public class VoiceLineDialogFra_ViewBinding implements Unbinder {
    private VoiceLineDialogFra target;

    @UiThread
    public VoiceLineDialogFra_ViewBinding(VoiceLineDialogFra target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes the lookup throw, and the message
        // names the field.
        target.imDissmiss = Utils.findRequiredViewAsType(source, R.id.imDissmiss, "field 'imDissmiss'", ImageView.class);
        target.ryTag = Utils.findRequiredViewAsType(source, R.id.ryTag, "field 'ryTag'", RecyclerView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", ShapeTextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceLineDialogFra target = this.target;
        // A second unbind is refused here, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imDissmiss = null;
        target.ryTag = null;
        target.tvSave = null;
        target.tvNoData = null;
        target.llNoData = null;
    }
}
