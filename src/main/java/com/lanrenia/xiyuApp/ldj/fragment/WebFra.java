/*
 * Shows a web page inside a TitleFragment. onCreateView binds the MyWebView with ButterKnife,
 * enables JavaScript and DOM storage, and loads the "url" argument. The title comes from the
 * "title" argument. The WebViewClient keeps http: and https: links inside the WebView and sends
 * any other scheme to the system as an ACTION_VIEW intent. onDestroyView releases the ButterKnife
 * binding.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.widget.MyWebView;
import com.lanrenia.xiyuApp.R;

/**
 * 网页页面：参数 "title" 是标题，"url" 是要打开的地址；http(s) 链接在本页打开，其他链接交给系统
 */
public class WebFra extends TitleFragment {

    @BindView(R.id.myWebView)
    MyWebView myWebView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_web, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        WebView webView = myWebView.getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The prefix check is case-sensitive, so a link such as "HTTP:..." goes to the
                // system instead. Returning false lets the WebView load the link itself.
                if (url.startsWith("http:") || url.startsWith("https:")) return false;
                // Any exception from startActivity is swallowed, including the case where no app
                // handles the scheme, and the link is dropped.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
                // Returning true stops the WebView from loading links it cannot open itself.
                return true;
            }
        });
        // Without arguments, nothing is loaded.
        if (getArguments() != null) webView.loadUrl(getArguments().getString("url", ""));
        return rootView;
    }

    @Override
    public String getTitleName() {
        // With no arguments or no "title" key, the title is empty.
        return getArguments() == null ? "" : getArguments().getString("title", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed before onCreateView assigned the
        // unbinder.
        if (unbinder != null) unbinder.unbind();
    }
}
