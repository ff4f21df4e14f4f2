/*
 * Asks for a number in a dimmed, centered dialog and passes the typed text to a caller-supplied
 * listener when confirm is pressed. Cancel, an outside touch or the back button just close it
 * without calling the listener.
 */
package com.lanrenia.xiyuApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;

public class InputNumDialog extends Dialog {
    private Context context;
    TextView tvCancel, tvConfirm;
    EditText etNum;

    /**
     * The listener is used only when confirm is clicked, so a null listener fails at that click,
     * not here.
     */
    public InputNumDialog(Context context,OnConfirmListener onConfirmListener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_input_num);

        // The cast requires an Activity context; 7/8 of its display width, 945 pixels on a
        // 1080-pixel screen, sets the dialog width.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = 7 * d.getWidth() / 8;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tvCancel = findViewById(R.id.tvCancel);
        etNum = findViewById(R.id.etNum);
        tvConfirm = findViewById(R.id.tvConfirm);


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and returns early, leaving the dialog open so the user
                // can retry.
                if (TextUtils.isEmpty(etNum.getText())){
                    ToastUtil.show("请输入数量");
                    return;
                }
                // The text is passed exactly as typed, with no numeric parsing here. The listener
                // runs before dismiss(), so the dialog is still showing while it runs.
                onConfirmListener.onConfirm(etNum.getText().toString());
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnConfirmListener{
        void onConfirm(String num);
    }
}
