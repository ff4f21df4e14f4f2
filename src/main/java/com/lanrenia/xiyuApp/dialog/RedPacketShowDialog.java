/*
 * Shows a red packet the user can grab within a 15-second countdown. A button posts hid and hbid
 * to Url.qianghongbao, and the response is reported through a toast and the caller's
 * OnGetListener. The dialog cannot be cancelled by touching outside it or by pressing back, so it
 * closes only through the close button, a finished request, or the end of the countdown.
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
import android.widget.TextView;

import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.ResultBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class RedPacketShowDialog extends Dialog {
    private Context context;
    ImageView ivLq;
    ImageView ivClose;
    TextView tvCount;

    /**
     * Identifiers sent unchanged as the "hid" and "hbid" request parameters.
     */
    String hid,hbid;

    OnGetListener onGetListener;

    public RedPacketShowDialog(Context context,String hid,String hbid,OnGetListener onGetListener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_redpacket_show);

        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth()*7/8;
        // A dim amount of 0 means the window behind is not visibly darkened, even though
        // FLAG_DIM_BEHIND is set.
        lp.dimAmount = 0.0f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ivClose=(ImageView) findViewById(R.id.ivClose);
        ivLq=(ImageView) findViewById(R.id.ivLq);
        tvCount=(TextView) findViewById(R.id.tvCount);
        this.hid=hid;
        this.hbid=hbid;
        this.onGetListener = onGetListener;
        // The Handler is tied to the looper of the thread running the constructor, so the dialog
        // must be built on a looper thread such as the UI thread.
        final Handler handler = new Handler();
        // A one-element array lets the anonymous Runnable change the counter it captured.
        final int[] num = {15};
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick, one second apart, lowers the counter before showing it: the first
                // tick shows "14s", and the fifteenth tick reaches 0 and closes the dialog. The
                // ticks continue even if the dialog was closed earlier, which is why dismiss is
                // guarded by isShowing.
                num[0] = num[0] -1;
                if (num[0] >0 ){
                    tvCount.setText(num[0]+"s");
                    handler.postDelayed(this,1000);
                }else{
                      if (isShowing()){
                          dismiss();
                      }
                }
            }
        },1000);




        ivLq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qianghongbao();

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    public interface OnGetListener{
        void onGet();
    }
    // 抢红包
    private void qianghongbao() {
        Map<String,Object> param=new HashMap<>();
        param.put("hid",hid);
        param.put("hbid",hbid);
        OkHttpHelper.getInstance().post_json(context, Url.qianghongbao, param, new  SpotsCallBack<ResultBean>(context) {

            @Override
            public void onSuccess(Response response, ResultBean ob) {

                // State "1" means the grab succeeded and ob.money is shown; any other state is
                // reported as already taken.
                if (ob.state.equals("1")){
                    ToastUtil.show("抢到红包"+ob.money+"彩钻");
                }else{
                    ToastUtil.show("下手慢了,已被抢完！");
                }

                // onGet fires for every successful response, whether or not the grab won anything;
                // onGetListener must be non-null.
                onGetListener.onGet();
                dismiss();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
        // On a request error the dialog just closes, without calling onGet.
        dismiss();
            }
        });

    }
}
