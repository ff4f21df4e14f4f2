/*
 * ButterKnife binding class for ZhuanyiDialogFra. The constructor looks up five views in the
 * layout and assigns them to the fragment's fields. unbind nulls those same fields and can run
 * only once.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

public class ZhuanyiDialogFra_ViewBinding implements Unbinder {
    private ZhuanyiDialogFra target;

    @UiThread
    public ZhuanyiDialogFra_ViewBinding(ZhuanyiDialogFra target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'edtNickName'", EditText.class);
        target.tvNotAgree = Utils.findRequiredViewAsType(source, R.id.tvNotAgree, "field 'tvNotAgree'", ShapeTextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", ShapeTextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ShapeConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyiDialogFra target = this.target;
        // Clearing target first means a second unbind fails here rather than nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtNickName = null;
        target.tvNotAgree = null;
        target.tvAgree = null;
        target.rootView = null;
    }
}
