/*
 * Shows a swipeable deck of match candidates from the server, filtered by a sex value the user can
 * toggle, and leads the chosen candidate through a chain of calls that ends in a chat. initView
 * paints the toggle and then starts three independent requests: the candidate page, the platform
 * price and the current user's profile. Tapping llChoose runs cpsupeiXuanta, then faxiaoxi, then
 * sendPcMessage, then sendMpMessage, and finally opens the chat. Each step starts the next one
 * only from its success callback. dataListBeans, fragments and selectPositon are shared by these
 * steps and stay aligned by index.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomCPMessageBean;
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
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.MyPagerAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ObjectBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.fragment.PcMatchingResultFra;
import com.lanrenia.xiyuApp.utils.AppUtil;
import com.lanrenia.xiyuApp.widget.ScaleAlphaPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 已过期
 */
@Deprecated
public class PcMatchingAct extends BaseFragAct implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tvNv)
    TextView tvNv;
    @BindView(R.id.tvNan)
    TextView tvNan;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.llChoose)
    LinearLayout llChoose;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Index of the page the ViewPager shows. It indexes dataListBeans, which holds one entry per
     * fragment in the same order. It starts at 0, changes when a page is selected and returns to 0
     * when a new list is set on the pager.
     */
    private int selectPositon;
    /**
     * Candidates from the last successful page request. Entry i backs fragment i, and once page i
     * is selected every step of the choose chain reads its id and avatar from here.
     */
    List<DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Sex filter sent as isex. Only 1 and 2 are used: it starts at 2, and each tap on llSex flips
     * between the two values.
     */
    int type = 2;

    /**
     * Holds one PcMatchingResultFra per candidate and is rebuilt on every non-empty page load.
     */
    ArrayList<Fragment> fragments;
    /**
     * Current user's profile from getUserInfo. It stays null until that request succeeds, and
     * sendMpMessage stops early while it is null.
     */
    ObjectBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_pc);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        initView();
    }

    private void initView() {
        llSex.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llChoose.setOnClickListener(this);

        // Sets a 20 px gap between pages. The pager keeps up to three pages on each side alive, so
        // the scale/alpha transformer can animate the neighbouring pages while they remain
        // attached.
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        ScaleAlphaPageTransformer pageTransformer = new ScaleAlphaPageTransformer();
        // 调用ViewPager的setPageTransformer()方法设置切换动画
        viewPager.setPageTransformer(false, pageTransformer);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selection index is tracked; the scroll callbacks are not needed.
                selectPositon = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The toggle is painted for the initial type before the first page request sends the same
        // value. The three requests run independently, so their callbacks can arrive in any order.
        refreshShow();
        cpsupeiPage();
        platformset();
        getUserInfo();
    }


    private void cpsupeiPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", "50");
        params.put("isex", type);
        params.put("pageNo", "1");
        mOkHttpHelper.post_json(mContext, Url.cpsupeiPage, params, new SpotsCallBack<ResultBean>(mContext) {

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // The list is cleared before the emptiness check, so an empty result also drops
                // the old candidates. llChoose is then hidden, and because it cannot be tapped,
                // cpsupeiXuanta never indexes the empty list.
                dataListBeans.clear();
                if (ListUtil.isNoEmpty(bean.dataList)) {
                    dataListBeans.addAll(bean.dataList);
                    viewPager.setVisibility(View.VISIBLE);
                    llChoose.setVisibility(View.VISIBLE);
                    fragments.clear();
                    for (int i = 0; i < bean.dataList.size(); i++) {
                        fragments.add(new PcMatchingResultFra(bean.dataList.get(i)));
                    }
                    // A fresh adapter is built from the rebuilt fragment list rather than updating
                    // the old one. selectPositon is reset to 0 so that it matches the first page
                    // of the new list.
                    MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
                    adapter.setFragments(fragments);
                    viewPager.setAdapter(adapter);
                    selectPositon = 0;
                }else {
                    viewPager.setVisibility(View.GONE);
                    llChoose.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Loads the current user's profile by userId and keeps it for the profile-card message. It
     * also copies the avatar and nickname into AppConsts, where sendPcMessage reads the avatar.
     */
    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        mOkHttpHelper.post_json(mContext, Url.getUserInfo, params, new SpotsCallBack<ResultBean>(mContext) {

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                userBean = bean.result;
                AppConsts.userIcon = bean.result.headImg;
                AppConsts.userName = bean.result.nickname;

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void platformset() {
        HashMap<String, Object> params = new HashMap<>();
        mOkHttpHelper.post_json(mContext, Url.platformset, params, new SpotsCallBack<ResultBean>(mContext) {

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // Appends the per-use diamond suffix to cpsupeiprice, so a price of 10 is shown as
                // 10钻石/次.
                tvPrice.setText(bean.cpsupeiprice+"钻石/次");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * Posts the id of the candidate on the selected page. Only a successful response continues the
     * chain to faxiaoxi, which reads the selected entry again.
     */
    private void cpsupeiXuanta() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", dataListBeans.get(selectPositon).id);
        mOkHttpHelper.post_json(mContext, Url.cpsupeiXuanta, map, new SpotsCallBack<ResultBean>(mContext) {

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                faxiaoxi(dataListBeans.get(selectPositon).id);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Asks the server whether this candidate may be messaged. If isfa is "0", the C2C conversation
     * with that id is marked as read and the do-not-disturb toast is shown, whether the mark call
     * succeeds or fails. Any other value of isfa goes on to sendPcMessage.
     */
    private void faxiaoxi(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("oid", id);
        OkHttpHelper.getInstance().post_json(PcMatchingAct.this, Url.faxiaoxi, params, new SpotsCallBack<ResultBean>(PcMatchingAct.this) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                if (bean.isfa.equals("0")) {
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
                    sendPcMessage();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Sends the pairing card as an IM custom message whose payload is the Gson JSON of
     * CustomCPMessageBean. The candidate fills the left side and the current user the right. A
     * successful send leads to sendMpMessage; a failed one shows a retry toast.
     */
    private void sendPcMessage() {
        Gson gson = new Gson();
        CustomCPMessageBean messageBean = new CustomCPMessageBean();
        messageBean.businessID = "custom_message_pipei";
        messageBean.lefticon = dataListBeans.get(selectPositon).headImg;
        messageBean.leftid = dataListBeans.get(selectPositon).id;
        messageBean.righticon = AppConsts.userIcon;
        messageBean.rightid = userId;
        String content = gson.toJson(messageBean);
        // The message goes to the candidate's id as a one-to-one receiver, with no group id,
        // normal priority, online-only set to false and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(content.getBytes()),
                dataListBeans.get(selectPositon).id, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        sendMpMessage();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("消息发送失败，请重试");
                    }
                });
    }

    /**
     * Sends the current user's profile card to the same candidate, and opens the chat with them
     * once it is sent. If userBean is still null, it returns before sending and shows no toast, so
     * the chain ends silently when getUserInfo has not succeeded.
     */
    private void sendMpMessage() {
        Gson gson = new Gson();
        CustomMPMessageBean messageBean = new CustomMPMessageBean();
        messageBean.businessID = "custom_message_mingpian";
        if (userBean == null) {
            return;
        }
        messageBean.name = userBean.nickname;
        messageBean.icon = userBean.headImg;
        messageBean.sex = userBean.isex;
        messageBean.caifu = userBean.cailevel;
        messageBean.guizu = userBean.meilevel;
        messageBean.sign = userBean.signInfo;
        messageBean.custNo = userBean.custNo;
        messageBean.tags = userBean.userlabel;
        String content = gson.toJson(messageBean);

        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(content.getBytes()),
                dataListBeans.get(selectPositon).id, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The chat opens only after both custom messages have been sent.
                        AppUtil.Companion.goChat(mContext, dataListBeans.get(selectPositon).id);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("消息发送失败，请重试");
                    }
                });
    }

    /**
     * Highlights one of the two toggle labels: type 2 selects tvNv and type 1 selects tvNan. Any
     * other value leaves both backgrounds unchanged.
     */
    private void refreshShow() {
        switch (type) {
            case 1:
                tvNv.setBackgroundResource(R.drawable.bg_rect_ffffff_50dp);
                tvNan.setBackgroundResource(R.drawable.bg_selected_radio);
                break;
            case 2:
                tvNv.setBackgroundResource(R.drawable.bg_selected_radio);
                tvNan.setBackgroundResource(R.drawable.bg_rect_ffffff_50dp);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llSex:
                // Flips the filter, repaints the toggle and reloads the page. The reload replaces
                // the candidate list and resets the selection.
                if (type == 2) {
                    type = 1;
                } else {
                    type = 2;
                }
                refreshShow();
                cpsupeiPage();
                break;
            case R.id.llChoose:
                // llChoose is visible only when the last page load returned candidates.
                cpsupeiXuanta();
                break;
        }
    }
}
