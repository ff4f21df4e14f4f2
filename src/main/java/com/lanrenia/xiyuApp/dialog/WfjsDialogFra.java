/*
 * DialogFragment that slides up from the bottom at full screen width and shows a web page in an
 * embedded MyWebView. setData must store the URL before the view is created, because initWeb reads
 * it once in onCreateView. onResume re-applies the window's transparent background, animation,
 * bottom gravity and width each time the fragment resumes. The back key steps back through the
 * page history before it reaches the dialog.
 */
package com.lanrenia.xiyuApp.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.widget.MyWebView;
import com.lanrenia.xiyuApp.R;

public class WfjsDialogFra extends DialogFragment implements View.OnClickListener {

    View frView;
    Unbinder unbinder;
    @BindView(R.id.myWebView)
    MyWebView myWebView;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    WebView webView;
    Window window;
    /**
     * Set through setData; if it is empty when initWeb runs, no page is loaded.
     */
    private String url;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title bar has to be removed here, before the dialog's content is created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_wfjs, null);
        // Binding fills myWebView and ivClose, so it must run before either field is used below.
        unbinder = ButterKnife.bind(this, frView);
        ivClose.setOnClickListener(this);
        initWeb();
        return frView;
    }
    private void initWeb() {
        this.webView = myWebView.getWebView();

        this.webView.setWebViewClient( new WebViewClient()
        {


            // Non-http(s) links open in another app via ACTION_VIEW, and http(s) links load in
            // place. If launching throws, the link is dropped; the WebView never loads it itself.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                }
                return true;

            }

            public void onPageStarted(WebView view, String s, Bitmap bitmap)
            {
                super.onPageStarted(view, s, bitmap);
            }

            public void onPageFinished(WebView view, String s)
            {
                // After each page loads, this runs script that passes the page's html markup to
                // window.local_obj.showSource, which works only if the page's window has a
                // local_obj object.
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, s);
            }
        });
        WebSettings ws = webView.getSettings();
        ws.setSupportZoom(true);//设置是否进行缩放
        ws.setJavaScriptEnabled(true);//设置js交互
        // Pages are always fetched from the network instead of the cache.
        ws.setCacheMode(ws.LOAD_NO_CACHE);
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        getContext().getCacheDir().getAbsolutePath();
        ws.setAllowFileAccess(true);
        //返回键时网页后退
        this.webView.setOnKeyListener( new View.OnKeyListener()
        {

            public boolean onKey(View paramAnonymousView, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent)
            {
                // Action 0 is ACTION_DOWN, so only the key-down half of a back press is handled.
                // It is consumed only when there is history to go back to; otherwise false lets
                // the dialog handle back and close.
                if (paramAnonymousKeyEvent.getAction() == 0)
                {

                    if (paramAnonymousInt == KeyEvent.KEYCODE_BACK)
                    {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                }
                return false;


            }
        });

        if (!StringUtil.isEmpty(url))
            webView.loadUrl(url);
    }

    /**
     * Returns this for chaining. The URL must be set before the fragment is shown, because changes
     * after onCreateView are never loaded.
     */
    public WfjsDialogFra setData(String url) {
        this.url=url;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is non-null here because the fragment is shown as a dialog.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置弹窗入场退场动画
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full screen width combined with bottom gravity gives the bottom-sheet layout.
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, myWebView and ivClose are null, so nothing may touch them once the view
        // is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ivClose) {
            dismiss();
        }
    }


}
