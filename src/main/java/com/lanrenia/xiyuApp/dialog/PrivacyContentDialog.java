/*
 * Shows the app agreement page from the server in a WebView inside a fixed-size dialog. Back
 * presses and outside touches are ignored, so only the agree or disagree button closes it, and
 * each one reports to the listener before dismissing.
 */
package com.lanrenia.xiyuApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrenia.baselibrary.http.BaseUrl;
import com.lanrenia.xiyuApp.R;

public class PrivacyContentDialog extends Dialog {
    private Context context;

    public PrivacyContentDialog(Context context,OnAgreeListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_private);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = 7*d.getWidth()/8;
        // Unlike the other dialogs this one also fixes its height, at two thirds of the display:
        // 2340 pixels give 2 * 2340 / 3 = 1560.
        p.height = 2*d.getHeight()/3;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //同意
        findViewById(R.id.tvAgree).setOnClickListener(v -> {
            // The callback runs before dismiss(), so the listener acts while the dialog is still
            // showing; the disagree button follows the same order.
            listener.onAgree();
            dismiss();
        });

        //拒绝
        findViewById(R.id.tvDisagree).setOnClickListener(v -> {
            listener.onDisagree();
            dismiss();
        });

        WebView view = findViewById(R.id.vb_private);
        // The page address is BaseUrl.BASE_ADDRESS followed by a fixed path and query.
        String url = BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2";
        view.loadUrl(url);
        // Returning true tells the WebView not to follow a requested link itself. Instead the
        // handler reloads the agreement address captured above, so the request's own URL is never
        // opened.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (url != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    public interface OnAgreeListener{
        void onAgree();
        void onDisagree();
    }

}
