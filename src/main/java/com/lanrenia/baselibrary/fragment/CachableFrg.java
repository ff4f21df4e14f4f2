/*
 * Base fragment that reads the user id and location values from shared preferences in onCreate. It
 * then inflates the subclass's rootLayout once, binds it with ButterKnife and runs initView. Later
 * onCreateView calls return that same rootView, detached from any old parent, so views and bound
 * state survive view recreation. One ProgressDialog is made on first use, reused after that, and
 * dismissed in onDestroy.
 */
package com.lanrenia.baselibrary.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.SharePrefUtil;

public abstract class CachableFrg extends Fragment {

    //该Fragment中所有子控件的根类
    protected View rootView;
    protected int screenWidth;

    //子类需要重写
    protected abstract int rootLayout();

    protected abstract void initView();

    public OkHttpHelper mOkHttpHelper;

    public String userId;
    public String cityId;
    public String province;
    public String city;
    public String lat;
    public String lng;
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mOkHttpHelper = OkHttpHelper.getInstance();
        // uid has no fallback, so userId is null when nothing is stored; the other values fall
        // back to the defaults given.
        userId = SharePrefUtil.getString(getContext(), "uid", null);
        cityId = SharePrefUtil.getString(getContext(), "currentcityid", "defaultcityid");
        province = SharePrefUtil.getString(getContext(), "province", "北京");
        city = SharePrefUtil.getString(getContext(), "city", "北京");
        lat = SharePrefUtil.getString(getContext(), "lat", "39.91095");
        lng = SharePrefUtil.getString(getContext(), "lng", "116.403981");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is never reset here, so inflation, binding and initView happen only on the
        // first call for this instance.
        if (rootView == null) {
            rootView = inflater.inflate(rootLayout(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
        } else {
            // A reused view can still sit in the previous container, and adding a view that
            // already has a parent throws, so it is removed first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        screenWidth = AppUtil.getScreenWidth(getContext());
        return rootView;
    }

    ProgressDialog dialog;

    protected void showProgressDialog(int id1, int id2) {
        showProgressDialog(getString(id1), getString(id2));
    }

    protected void showProgressDialog(String title, String content) {
        // The first call creates and shows the dialog; later calls set a new title and message on
        // the same dialog and show it again.
        if (dialog == null) {
            dialog = ProgressDialog.show(getActivity(), title, content);
        } else {
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.show();
        }
    }

    protected void dismissDialog() {
        // dialog is null if it was never shown; the empty catch absorbs that and any failure to
        // dismiss.
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
