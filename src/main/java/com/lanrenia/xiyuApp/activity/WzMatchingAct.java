/*
 * Runs a timed matching screen: after a two-second animated wait it fetches the current user's
 * profile, asks the server for a match, checks whether that match accepts messages, and if so
 * sends the match a custom profile-card message and opens the chat. Each step is started from the
 * previous request's success callback, so userBean is set before targetBean and both are set
 * before sendMpMessage builds and addresses the card. The isCancel flag, set by onPause or the
 * cancel button, is checked only when the timer fires and before faxiaoxi starts. A failed profile
 * request shows a toast and closes the screen, while the error callbacks of the later steps are
 * empty.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomMPMessageBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.lanrenia.baselibrary.AppConsts;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.ObjectBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

@Deprecated
public class WzMatchingAct extends BaseFragAct implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivHeadImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * Profile of the signed-in user, filled by getUserInfo and read by sendMpMessage to build the
     * card.
     */
    ObjectBean userBean;
    /**
     * The matched user returned by wenzisupei; its id is both the message recipient and the chat
     * target.
     */
    ObjectBean targetBean;
    /**
     * Set by onPause or the cancel button; read when the delayed start fires and again before
     * faxiaoxi, so a cancel set before those points stops the chain there.
     */
    boolean isCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_wz);
        ButterKnife.bind(this);
        // mImmersionBar is an inherited field; init applies the transparent status bar setting
        // chosen on the line before.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        initView();
    }

    private void initView() {
        Animation anim = AnimationUtils.loadAnimation(mContext, com.lanrenia.baselibrary.R.anim.scale_big);
        ivBg.startAnimation(anim);
        ivBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Shows the avatar already cached in AppConsts at once; getUserInfo later refreshes
        // AppConsts.userIcon but does not reload this view.
        GlideUtil.setImag(mContext, AppConsts.userIcon, ivHeadImg);
        // Handler() binds to the calling thread's looper, here the main thread, so run executes on
        // the UI thread 2000 ms later; the flag is read at that moment, so a cancel during the
        // wait skips every request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isCancel) {
                    getUserInfo();
                }
            }
        }, 2000);

    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        // userId, mContext and mOkHttpHelper are inherited from the base activity.
        mOkHttpHelper.post_json(mContext, Url.getUserInfo, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                ToastUtil.toastShortMessage("请求失败，请稍后重试");
                finish();
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // Caches name and avatar globally in AppConsts and only then starts the match
                // request, so userBean is filled before any card can be built.
                userBean = bean.result;
                AppConsts.userIcon = bean.result.headImg;
                AppConsts.userName = bean.result.nickname;
                wenzisupei();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtil.toastShortMessage("请求失败，请稍后重试");
                finish();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void wenzisupei() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        mOkHttpHelper.post_json(mContext, Url.wenzisupei, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // targetBean is stored even after a cancel, but faxiaoxi is then not called.
                targetBean = bean.result;
                if (!isCancel) {
                    faxiaoxi(targetBean.id);
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void faxiaoxi(final String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", id);
        // Uses the shared helper instance with a SpotsCallBack tied to this activity instead of
        // mOkHttpHelper and BaseCallback.
        OkHttpHelper.getInstance().post_json(this, Url.faxiaoxi, map, new SpotsCallBack<ResultBean>(this) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // An isfa of "0" sends nothing: the conversation with the match is marked read and
                // the same toast shows whether that call succeeds or fails; any other value sends
                // the card and calls wenzisupeiJianNum.
                if (result.isfa.equals("0")) {
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(id, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtil.toastShortMessage("该用户已开启免打扰模式");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            ToastUtil.toastShortMessage("该用户已开启免打扰模式");
                        }
                    });
                } else {
                    // Both calls start without waiting for each other, so the count request is
                    // sent even if the card send later fails.
                    sendMpMessage();
                    wenzisupeiJianNum();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void wenzisupeiJianNum() {

        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty body, and every callback is empty, so the screen does not react to the
        // outcome.
        mOkHttpHelper.post_json(mContext, Url.wenzisupeiJianNum, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void sendMpMessage() {
        Gson gson = new Gson();
        CustomMPMessageBean customMPMessageBean = new CustomMPMessageBean();
        customMPMessageBean.businessID = "custom_message_mingpian";
        // userBean fields are copied one to one onto the card; a null userlabel becomes an empty
        // list so Gson writes tags as [] instead of omitting the field.
        customMPMessageBean.name = userBean.nickname;
        customMPMessageBean.icon = userBean.headImg;
        customMPMessageBean.sex = userBean.isex;
        customMPMessageBean.caifu = userBean.cailevel;
        customMPMessageBean.guizu = userBean.meilevel;
        customMPMessageBean.sign = userBean.signInfo;
        customMPMessageBean.custNo = userBean.custNo;
        if (userBean.userlabel == null) {
            customMPMessageBean.tags = new ArrayList<>();
        } else {
            customMPMessageBean.tags = userBean.userlabel;
        }

        String data = gson.toJson(customMPMessageBean);


        // The JSON text becomes the custom message payload through getBytes with the default
        // charset.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
        // Sent one to one to targetBean.id: null group id, normal priority, not limited to online
        // users, and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, targetBean.id, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                // Only a successful send opens the chat with the match and closes this screen; on
                // error the screen stays open.
                AppUtil.Companion.goChat(mContext, targetBean.id);
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen counts as a cancel; the chain is started only from onCreate, so
        // returning to the screen does not resume the match.
        isCancel = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                // Cancel marks the flag before closing; Back only closes, and onPause then sets
                // the flag anyway.
                isCancel = true;
                // falls through to finish()
            case R.id.ivBack:
                finish();
                break;

        }
    }
}
