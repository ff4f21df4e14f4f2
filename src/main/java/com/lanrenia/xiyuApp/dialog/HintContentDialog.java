/*
 * Shows a centered, dimmed dialog with a title, a message and a close icon. The constructor does
 * all setup, so the caller only calls show(); one flag decides whether back presses and outside
 * touches can close it.
 */
package com.lanrenia.xiyuApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrenia.xiyuApp.R;

public class HintContentDialog extends Dialog {
    private Context context;
    TextView tvContent, tvTitle;
    ImageView ivClose;

    public HintContentDialog(Context context, String title, String message, boolean canceledTouch) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_hint_content);

        // The context must be an Activity or this cast throws; its display width sizes the dialog.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide display gives 7 *
        // 1080 / 8 = 945 pixels.
        p.width = 7 * d.getWidth() / 8;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // canceledTouch drives both outside-touch and back-button cancelling, so passing false
        // leaves the close icon as the only way to close it.
        setCanceledOnTouchOutside(canceledTouch);
        setCancelable(canceledTouch);
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tvTitle);
        ivClose = findViewById(R.id.ivClose);
        tvTitle.setText(title);
        tvContent.setText(message);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
