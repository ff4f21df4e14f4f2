/*
 * Shows a dimmed notice that back presses and outside touches cannot close. It is closed either by
 * its close icon or automatically three seconds after construction.
 */
package com.lanrenia.xiyuApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lanrenia.xiyuApp.R;

public class PiPeiFailDialog extends Dialog {
    private Context context;

    ImageView ivClose;

    public PiPeiFailDialog(Context context) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_dialog_fail_pp_living);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is 5/6 of the display, so 1080 pixels give 5 * 1080 / 6 = 900.
        p.width = 5 * d.getWidth() / 6;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);


        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCancelable(false);
        // A no-argument Handler binds to the constructing thread's Looper, so the dialog must be
        // built on a thread that has one, normally the main thread. The 3000 ms timer starts now,
        // not at show().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The isShowing() check skips dismiss() when the close icon already hid the dialog
                // or show() was never called.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 3000);
    }
}
