/*
 * Base fragment for screens hosted by a NaviActivity. onAttach stores the host, the screen width,
 * and the phone, uid, token and location values from shared preferences. onViewCreated sets
 * light-status-bar and layout-fullscreen flags on the host window, and onDetach drops the host so
 * isAlive turns false. Title hooks give defaults for subclasses, and one ProgressDialog is reused
 * and dismissed in onDestroy.
 */
package com.lanrenia.baselibrary.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import com.lanrenia.baselibrary.R;
import com.lanrenia.baselibrary.act.NaviActivity;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselib.utils.KeyboardUtils;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.SharePrefUtil;

public abstract class TitleFragment extends Fragment {
    /**
     * Holds a color resource id, not a color value; it defaults to the library's white.
     */
    @ColorRes
    public int barColor = R.color.white;
    protected View rootView;
    protected NaviActivity act;

    public Context mContext;

    /**
     * This is set in onAttach, once a context is available; before that it is 0.
     */
    protected int screenWidth;

    public OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    public String token;
    public String userPhone;
    public String userId;
    public String lat;
    public String lng;
    public String province;
    public String city;
    public String address;
    public String district;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If act is null or the window call fails, the empty catch leaves the flags unchanged.
        try {
            mContext = act;
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity given earlier through setActivity is kept; otherwise the host is cast, which
        // throws ClassCastException if it is not a NaviActivity.
        if (act == null)
            act = (NaviActivity) activity;
        mContext = act;
        screenWidth = AppUtil.getScreenWidth(activity);
        userPhone = SharePrefUtil.getString(mContext, "phone", null);
        userId = SharePrefUtil.getString(mContext, "uid", null);
        token = SharePrefUtil.getString(mContext, "token", null);
        // Location falls back to fixed coordinates and a default province and city, and district
        // and address fall back to empty strings; phone, uid and token stay null when unset.
        lat = SharePrefUtil.getString(getContext(), "lat", "39.91095");
        lng = SharePrefUtil.getString(getContext(), "lng", "116.403981");
        province = SharePrefUtil.getString(getContext(), "province", "河南省");
        city = SharePrefUtil.getString(getContext(), "city", "郑州市");
        district = SharePrefUtil.getString(getContext(), "district", "");
        address = SharePrefUtil.getString(getContext(), "address", "");
    }

    @Override
    public void onDetach() {
        act = null;
        super.onDetach();
    }

    //获取当前页面的标题资源id
    public int getTitleId() {
        // These are defaults that subclasses override: title id 0, a null name, and a back arrow
        // that is not hidden.
        return 0;
    }

    //获取当前activity的显示文字
    public String getTitleName() {
        return null;
    }

    //获取当前activity后退按钮是否隐藏
    public boolean hideLeftArrow() {
        return false;
    }

    //设置当前持有的activity对象
    public void setActivity(NaviActivity act) {
        this.act = act;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // It only logs; the request code, result code and data go unused, and super is not called.
        Log.e("onActivityResult", "onActivityResult");
    }

    protected boolean isAlive() {
        // This is false before attach, after onDetach, once detached, or while the host is
        // finishing.
        return act != null && !isDetached() && !act.isFinishing();
    }

    protected void hideKeyboard() {
        KeyboardUtils.hideKeyboard(act);
    }

    ProgressDialog dialog;

    protected void showProgressDialog(String title, String content) {
        if (dialog == null) {
            dialog = ProgressDialog.show(act, title, content);
        } else {
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.show();
        }
    }

    protected void dismissProgressDialog() {
        // The null and showing checks make this a no-op when no dialog was shown or it is already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

}
