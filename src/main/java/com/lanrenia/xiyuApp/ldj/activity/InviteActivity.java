/*
 * Shows the user's invite code as text and as an image loaded from a URL, and opens the invite
 * list when the invite row is tapped. onCreate binds the views, makes the status bar transparent
 * with a spacer of matching height, and sends one user-info request. The success callback of that
 * request is the only place the two views are filled.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.utils.JumpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class InviteActivity extends BaseFragAct implements View.OnClickListener {

    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.imFinish)
    ImageView imFinish;
    @BindView(R.id.imRight)
    ImageView imRight;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.imCode)
    ImageView imCode;

    @BindView(R.id.myInviteLayout)
    LinearLayoutCompat myInviteLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();

        // If the platform has no status_bar_height dimen, the spacer stays at height 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }

        //获取toolbar的布局参数
        LinearLayout.LayoutParams paramsView = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        paramsView.height = statusBarHeight;
        //设置toolbar的布局参数
        viTool.setLayoutParams(paramsView);
        // The request is sent only once per creation, so the code is not refreshed when the screen
        // resumes.
        getUserInfo();

        imFinish.setOnClickListener(this);
        myInviteLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.imFinish:
                finish();
                break;
            case R.id.myInviteLayout:
                JumpUtils.Companion.startInviteListActivity(InviteActivity.this);
                break;
        }

    }

    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        // The request body is an empty map, and SpotsCallBack is built with this activity as its
        // context.
        mOkHttpHelper.post_json(this, L_Url.getUserInfo, params, new SpotsCallBack<L_ResultBean>(this) {
            @Override
            public void onSuccess(Response response, L_ResultBean userInfoBean) {
                // shareNo is the code as text, and shareCode is the image address Glide loads into
                // imCode.
                tvCode.setText(userInfoBean.result.shareNo);
                Glide.with(InviteActivity.this).load(userInfoBean.result.shareCode).into(imCode);
            }


            // An error leaves both views as they were.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


}
