/*
 * Shows a centered confirm dialog with a title, a message and one or two buttons. It is 7/8 of the
 * display width, and the screen behind is half dimmed. Either button dismisses the dialog first
 * and then calls the matching method of the optional listener. setOnButtonClickListener returns
 * the dialog so the call can be chained after the constructor.
 */
package com.lanrenia.baselibrary.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanrenia.baselibrary.R;
import com.lanrenia.baselibrary.utils.StringUtil;

//居中的dialog

public class NormalDialog extends Dialog {
    private Context context;
    private OnButtonClick listener;

    public NormalDialog setOnButtonClickListener(OnButtonClick l) {
        this.listener = l;
        return this;
    }

    public NormalDialog(Context context, String title,
                        String checkText, String okText, String cancelText,
                        boolean cancelable) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);

        setContentView(R.layout.dialog_normal);

        // The context must be an Activity, because the display is read from its window manager.
        // For example, a display 1080 pixels wide gives a width of 1080 * 7 / 8 = 945. Multiplying
        // before dividing avoids losing precision to integer division.
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        //设置dialog的宽度为屏幕宽度的7/8
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth() * 7 / 8;
        p.dimAmount = 0.5f; //设置灰度
        getWindow().setAttributes(p);     //设置生效
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // cancelable decides both outside-touch and back-key dismissal.
        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable ? cancelable : false);
        btLeft = (Button) findViewById(R.id.btLeft);
        btRight = (Button) findViewById(R.id.btRight);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvHint = (TextView) findViewById(R.id.tvHint);
        tvHint.setText(checkText);
        tvTitle.setText(title);

        // Empty cancel text hides the left button and leaves a single-button dialog. The right
        // button's text is set from okText either way.
        if (StringUtil.isEmpty(cancelText)) {
            btLeft.setVisibility(View.GONE);

        } else {
            btLeft.setVisibility(View.VISIBLE);
            btLeft.setText(cancelText);
        }
        btRight.setText(okText);

        btLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The listener is read at click time, so it may be set after construction. Because
                // dismiss runs first, the callback sees a closed dialog.
                dismiss();
                if (listener != null) {
                    listener.OnLeftClick();
                }
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
                if (listener != null) {
                    listener.OnRightClick();
                }

            }
        });
    }

    private Button btRight, btLeft;
    TextView tvTitle;

    TextView tvHint;


    public interface OnButtonClick {
        void OnRightClick();

        void OnLeftClick();
    }
}
