/*
 * Shows a loading dialog when a request starts, and dismisses it on failure or on any response,
 * with a toast on failure. onSuccess and onError are left to subclasses.
 */
package com.lanrenia.baselibrary.http;

import android.app.Activity;
import android.content.Context;

import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.baselibrary.view.LoadingDialog;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求期间显示加载框的回调.
 */
public abstract class SpotsCallBack<T> extends BaseCallback<T> {
    private final Context mContext;
    private LoadingDialog mDialog;

    public SpotsCallBack(Context context) {
        mContext = context;
    }

    public void showDialog() {
        // A dialog needs a live Activity window. With any other context, or a finishing activity,
        // nothing is shown.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            // Created once per callback and reused if it is shown again.
            if (mDialog == null) mDialog = new LoadingDialog(mContext);
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    @Override
    public void onBeforeRequest(Request request) {
        showDialog();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        dismissDialog();
        ToastUtil.show("网络请求失败");
    }

    @Override
    public void onResponse(Response response) {
        dismissDialog();
    }
}
