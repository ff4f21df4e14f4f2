/*
 * Lists the given CommonBean entries through HxcgAdapter in a height-capped RecyclerView inside a
 * dimmed dialog. Back presses and outside touches are ignored, so only the close icon or a
 * three-second timer started in the constructor dismisses it.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrenia.baselibrary.widget.MaxHeightRecyclerview;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.HxcgAdapter;
import com.lanrenia.xiyuApp.bean.CommonDataListBean;

import java.util.List;

public class PiPeiSuccessDialog extends Dialog {
    private Context context;

    MaxHeightRecyclerview rvList;
    HxcgAdapter adapter;
    ImageView ivClose;

    /**
     * The context must be an Activity, since it is cast to one so its display can size the window.
     */
    public PiPeiSuccessDialog(Context context, List<CommonDataListBean.CommonBean> list) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_dialog_pipei_success);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is 4/5 of the display, so 1080 pixels give 4 * 1080 / 5 = 864.
        p.width = 4 * d.getWidth() / 5;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        adapter = new HxcgAdapter(list);
        rvList = findViewById(R.id.rvList);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The Handler binds to the constructing thread's Looper, and the delay counts from
        // construction. The isShowing() check avoids dismissing a dialog that the close icon
        // already closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 3000);
    }
}
