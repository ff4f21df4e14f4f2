// Stand-in for Tencent TUIKit TIMCommon (not served): confirm dialog built on AlertDialog.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class TUIKitDialog {
    private final Context context;
    private AlertDialog.Builder builder;
    private boolean cancelOutside;
    private float widthRatio;

    public TUIKitDialog(Context context) { this.context = context; }

    public TUIKitDialog builder() { builder = new AlertDialog.Builder(context); return this; }
    public TUIKitDialog setCancelable(boolean cancelable) { builder.setCancelable(cancelable); return this; }
    public TUIKitDialog setCancelOutside(boolean cancel) { cancelOutside = cancel; return this; }
    public TUIKitDialog setTitle(String title) { builder.setTitle(title); return this; }
    public TUIKitDialog setDialogWidth(float ratio) { widthRatio = ratio; return this; }
    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) {
        // Both button listeners get null as their view in this stub, whereas TUIKit's own dialog
        // passes them the button that was clicked.
        builder.setPositiveButton(text, (d, w) -> { if (listener != null) listener.onClick(null); });
        return this;
    }
    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, w) -> { if (listener != null) listener.onClick(null); });
        return this;
    }
    public void show() {
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        if (widthRatio > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(lp);
        }
    }
}
