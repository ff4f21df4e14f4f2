/*
 * Shows a centered loading dialog that neither back nor an outside touch can close, and that
 * leaves the screen behind undimmed. getInstance keeps one shared instance in a static field and
 * rebuilds it for a different context.
 */
package com.lanrenia.baselibrary.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.lanrenia.baselibrary.R;

public class LoadingDialog extends Dialog {
    private Context context;


    /**
     * One shared dialog. It is built again when a caller passes a context other than the one
     * it holds.
     */
    private static LoadingDialog mInstance;

    public static LoadingDialog getInstance(Context ctx) {
        // The contexts are compared by reference, so passing a different activity builds a new
        // dialog. The old instance is only replaced in the field.
        if (mInstance == null || mInstance.context != ctx) {
            mInstance = new LoadingDialog(ctx);
        }
        return mInstance;
    }

    public LoadingDialog(Context context) {

        // The context must be an Activity, because it is cast to one below.
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_dialog_loading);

        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // A dimAmount of 0 with FLAG_DIM_BEHIND set leaves the dim layer fully transparent.
        p.dimAmount = 0f; // 设置灰度为零
        getWindow().setAttributes(p); // 设置生效
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Neither outside touches nor the back key close the dialog, so callers must dismiss it
        // themselves.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

    }


}
