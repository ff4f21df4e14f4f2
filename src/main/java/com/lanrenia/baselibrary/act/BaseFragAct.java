package com.lanrenia.baselibrary.act;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.utils.SharePrefUtil;

/**
 * Base of the *Act screens: the OkHttp helper, the context and the logged-in user id.
 */
public class BaseFragAct extends AppCompatActivity {
    protected ImmersionBar mImmersionBar;
    public OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    public Context mContext;
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        userId = SharePrefUtil.getString(this, "uid", null);
    }
}
