/*
 * Hosts a one-to-one chat screen: it embeds the chat fragment, registers the CommonBridge
 * callbacks that the chat UI calls, and loads data from several HTTP endpoints. initChat runs all
 * setup. It creates the fragment and presenter, registers the listeners, starts the requests that
 * fill the header, emoji panel, post card and gift panel, and finally attaches a layout listener
 * that lifts the root layout above the soft keyboard. Callbacks share state through fields filled
 * by those requests (mUserResult, mResultBean, isBlack, mcount, mtype), so what a listener does
 * depends on which responses have already arrived. finish removes the layout listener again.
 */
package com.lanrenia.xiyuApp.im;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomYonghuXinxiMessageBean;
import app.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import app.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import app.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import app.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.BaseUrl;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.BaseResponse;
import com.lanrenia.xiyuApp.bean.CommonDataListBean;
import com.lanrenia.xiyuApp.bean.DynamicListBean;
import com.lanrenia.xiyuApp.bean.EmoListResponse;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.bean.UserInfoBean;
import com.lanrenia.xiyuApp.holder.IMGiftHolder;
import com.lanrenia.xiyuApp.holder.InputSendMiDialog;
import com.lanrenia.xiyuApp.holder.LivePsHolder;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.toast.ToastUtils;
import com.lanrenia.xiyuApp.utils.AppUtil;
import com.lanrenia.xiyuApp.utils.JsonUtils;
import com.lanrenia.xiyuApp.utils.JumpUtils;
import com.lanrenia.xiyuApp.utils.PixelUtils;
import com.lanrenia.xiyuApp.utils.UploadParamsUtils;
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * All setup happens in the initChat override; most fields start empty and are filled later by
 * asynchronous network callbacks, so readers of those fields either check for null or quietly do
 * nothing.
 */
public class LiXinTUIC2CChatActivity extends TUIBaseChatActivity {

    private static final String TAG = "LiXinTUIC2CChatActivity";

    /**
     * Created in initChat and later used by the user detail callback and the game listener, so
     * those paths expect initChat to have run first.
     */
    private TUIC2CChatFragment chatFragment;
    private C2CChatPresenter presenter;

    /**
     * Set from the id the bridge passes to showMore, not from chatInfo; every action in the more
     * dialog uses this value.
     */
    private String chatUserId;
    /**
     * Stays false until a user detail response arrives; "0" sets false, any other non-empty value
     * sets true, and an empty value leaves it unchanged. It only decides the blacklist button
     * text.
     */
    private boolean isBlack = false;

    /**
     * Last user detail response for the chat partner; joinLiveRoom reads the house id from it and
     * does nothing while it is null.
     */
    private L_ResultBean mResultBean;
    /**
     * Parallel to img1List: index i in both comes from the same response entry, and both are
     * cleared before each refill.
     */
    private List<String> imgList = new ArrayList<>();
    private List<String> img1List = new ArrayList<>();

    /**
     * Count and type of the gift item last clicked in the gift panel; sendGiftNet reads them, and
     * they stay null until an item is clicked.
     */
    private String mcount;
    private String mtype;

    /**
     * Current user's info from getUserInfo; null until the first response with code "200", and
     * showGift and the showHongBao listener do nothing while it is null.
     */
    private UserInfoBean mUserResult;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * Detects the soft keyboard by comparing the visible window frame with the root view height,
     * then sets the root layout's bottom margin so content sits above the keyboard, or back to 0
     * when it hides.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if(null != getRootLayout()){
                Rect rect = new Rect();
                //获取当前界面可视部分
                getRootLayout().getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = getRootLayout().getRootView().getHeight();
                //以屏幕高度的三分之一作为判断软键盘弹出的阈值
                int threshold = screenHeight / 3;
                // Height hidden from the visible frame. Example: screen height 2400 gives
                // threshold 800; a visible frame of 1300 gives sum 1100, which is above 800, so
                // the keyboard counts as shown.
                int sum = screenHeight - (rect.bottom - rect.top);

                //软键盘显示的条件
                boolean clearFlag = sum > threshold;
                int visibleHeight = rect.height();

                // The first callback only records a baseline height and leaves the margin alone.
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }

                // requestLayout below triggers another global layout pass; because the visible
                // height has not changed by then, this early return stops the listener from
                // re-applying the margin in a loop.
                if (mVisibleHeight == visibleHeight) {
                    return;
                }

                mVisibleHeight = visibleHeight;

                if(clearFlag){
                    // k is the part of the screen below the visible frame. Example: screen 2400
                    // and rect.bottom 1500 give k = 900, so the bottom margin becomes 900 plus the
                    // status bar height.
                    int k = PixelUtils.Companion.getScreenHeight(LiXinTUIC2CChatActivity.this) - rect.bottom; //获取被软键盘挡住的高度
                    // The cast needs the root layout's params to be MarginLayoutParams; any other
                    // type throws ClassCastException.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getRootLayout().getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 0, k + ImmersionBar.getStatusBarHeight(LiXinTUIC2CChatActivity.this));//0为左、上、右间距
                    getRootLayout().requestLayout();
                }else {
                    // Keyboard hidden: the bottom margin goes back to 0 so the layout fills the
                    // window again.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getRootLayout().getLayoutParams();
                    marginLayoutParams.setMargins(0, 0, 0, 0);//0为左、上、右间距
                    getRootLayout().requestLayout();
                }
            }
        }
    };

    /**
     * Last visible frame height seen by the layout listener; 0 means nothing has been measured
     * yet.
     */
    int mVisibleHeight;

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // A non-C2C type is only logged and shown as a toast; the method does not return, and
        // setup continues.
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        chatFragment = new TUIC2CChatFragment();

        // chatInfo reaches the fragment through its arguments Bundle under the key "chatInfo".
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);

        // The presenter's listeners are set up before it is handed to the fragment.
        presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction can then be lost when that state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.empty_view, chatFragment)
                .commitAllowingStateLoss();

        // Every callback below is registered on the CommonBridge singleton; the anonymous classes
        // hold this activity and the chatInfo argument.
        CommonBridge.getInstance().setChatMoreListener(new CommonBridge.ChatMoreListener() {
            @Override
            public void showMore(String chatUserid) {
                chatUserId = chatUserid;
                showMoreDialog();
            }
        });

        CommonBridge.getInstance().setChatGiftListener(new CommonBridge.ClickChatGiftListener(){
            @Override
            public void clickChatGift() {
                // showGift returns without showing anything until mUserResult has loaded.
                showGift(chatInfo);
            }
        });

        CommonBridge.getInstance().setUserListener(new CommonBridge.ShowUserListener() {
            @Override
            public void showUser() {
                // Opens the profile for the uid stored in shared preferences under "uid", with
                // null as the default when none is stored.
                JumpUtils.Companion.startUserInfoActivity(LiXinTUIC2CChatActivity.this, SharePrefUtil.getString(LiXinTUIC2CChatActivity.this, "uid", null));
            }
        });

        //获取个人信息（用于底部切换弹窗
        getUserInfo();
        //获取表情图片
        getPicList();
        //根据用户ID获取用户详情
        getUserDetailById(chatInfo.getId());

        if (chatInfo != null) {
            // Only the first item of the response is shown, through CommonBridge.showDynamic.
            getDynamic(chatInfo.getId());
        }

        CommonBridge.getInstance().setGameListener(new CommonBridge.ShowGameListener() {
            @Override
            public void showGame() {
                // Swaps the input layout's more panel for a CustomInputFragment.
                chatFragment.getChatView().getInputLayout().replaceMoreInput(new CustomInputFragment());
            }
        });

        CommonBridge.getInstance().setRoomListener(new CommonBridge.ShowRoomListener() {
            @Override
            public void showRoom(String roomId, String roomtype) {
                // An empty room type shows a toast; type "1" asks for a password through
                // LivePsHolder and opens the room only after checkHousePass succeeds; any other
                // type opens the room directly.
                if (StringUtil.isNoEmpty(roomtype)) {
                    if (roomtype.equals("1")) {

                        if (StringUtil.isNoEmpty(roomId)) {
                            LivePsHolder livePsHolder = new LivePsHolder(LiXinTUIC2CChatActivity.this);
                            livePsHolder.setCallBack(new LivePsHolder.OnConfimCallBack() {
                                @Override
                                public void onClickConfim(String houseid, String password) {
                                    checkHousePass(houseid, password);
                                }
                            });
                            livePsHolder.show(roomId);
                        } else {
                            ToastUtils.show("参数有误");
                        }

                    } else {
                        JumpUtils.Companion.startLiveRoomActivity(LiXinTUIC2CChatActivity.this, roomId, "", "", "", "", "", "", "");
                    }
                } else {
                    ToastUtils.show("参数有误");
                }
            }
        });

        CommonBridge.getInstance().setDongtaiListener(new CommonBridge.ShowDongtaiListener() {
            @Override
            public void showDongtai(String dongTaiId) {
                JumpUtils.Companion.startDyanimicDetailtActivity(LiXinTUIC2CChatActivity.this, dongTaiId);
            }
        });

        CommonBridge.getInstance().setJoinLiveRoomListener(new CommonBridge.JoinLiveRoomListener() {
            @Override
            public void joinLiveRoom() {
                // Opens the partner's room only when a user detail response with a non-empty
                // houseId has arrived; otherwise the tap is ignored.
                if (mResultBean != null && mResultBean.result != null && mResultBean.result.house != null && !TextUtils.isEmpty(mResultBean.result.house.houseId)) {
                    JumpUtils.Companion.startLiveRoomActivity(LiXinTUIC2CChatActivity.this, mResultBean.result.house.houseId, "", "", "", "", "", "", "");
                }
            }
        });

        CommonBridge.getInstance().setChakangerenxinListener(new CommonBridge.ChakangerenxinListener() {
            @Override
            public void goUserInfo() {
                JumpUtils.Companion.startUserInfoActivity(LiXinTUIC2CChatActivity.this, chatInfo.getId());
            }
        });

        CommonBridge.getInstance().setShowHongBaoListener(new CommonBridge.ShowHongBaoListener() {
            @Override
            public void showHongBao() {
                // Does nothing until getUserInfo has stored mUserResult; the dialog is built from
                // that result.
                if (mUserResult != null) {
                    InputSendMiDialog inputSendMiDialog = new InputSendMiDialog(LiXinTUIC2CChatActivity.this, mUserResult.getResult());
                    inputSendMiDialog.setLisetener(new InputSendMiDialog.InputLisetener() {
                        @Override
                        public void inputResult(String input) {
                            // The entered value, type "2" and the partner id are posted as JSON;
                            // on success getUserInfo reloads mUserResult, and errors are not
                            // handled here.
                            Map<String, Object> params = new HashMap<>();
                            params.put("mizuan", input);
                            params.put("type", "2");
                            params.put("zuid", chatInfo.getId());
                            OkHttpHelper.getInstance().post_json(LiXinTUIC2CChatActivity.this, Url.zhuanMizuanToUser, params, new SpotsCallBack<ResultBean>(LiXinTUIC2CChatActivity.this) {
                                @Override
                                public void onSuccess(Response response, ResultBean resultBean) {
                                    getUserInfo();
                                }

                                @Override
                                public void onError(Response response, int errCode, Exception e) {

                                }
                            });
                        }
                    });
                    inputSendMiDialog.show();
                }
            }
        });

        // Registered only when a root layout exists; finish removes it with the same null check.
        if (null != getRootLayout()) getRootLayout().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Posts the room id and entered password; only a successful response opens the room, and the
     * error callback is empty.
     */
    private void checkHousePass(String houseId, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("passwd", password);
        OkHttpHelper.getInstance().post_json(LiXinTUIC2CChatActivity.this, Url.checkHousePass, params, new SpotsCallBack<ResultBean>(LiXinTUIC2CChatActivity.this) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                JumpUtils.Companion.startLiveRoomActivity(LiXinTUIC2CChatActivity.this, houseId, "", "", "", "", "", "", "");
            }

            @Override
            public void onError(Response response, int errCode, Exception e) {

            }
        });
    }

    /**
     * Posts the list query built by UploadParamsUtils for this user and shows only the first
     * entry. Its first image becomes the cover, or "" when it has no images. An empty or
     * unparsable response shows nothing.
     */
    private void getDynamic(String id) {
        String params = UploadParamsUtils.Companion.dynamicList("1", "100", id, "", "");
        OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/findForumListByUser").tag(this).upJson(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                DynamicListBean dynamicListBean = JsonUtils.Companion.getDynamicListBean(body);
                if (dynamicListBean != null && dynamicListBean.getDataList() != null && dynamicListBean.getDataList().size() > 0) {
                    String coverUrl = "";
                    if (dynamicListBean.getDataList().get(0).getImgs() != null && dynamicListBean.getDataList().get(0).getImgs().size() > 0) {
                        coverUrl = dynamicListBean.getDataList().get(0).getImgs().get(0);
                    }
                    CommonBridge.getInstance().showDynamic(coverUrl, dynamicListBean.getDataList().get(0).getDate(), dynamicListBean.getDataList().get(0).getId());
                }
            }
        });
    }

    /**
     * The listener is removed when finish is called, after super.finish, and again only if the
     * root layout exists.
     */
    @Override
    public void finish() {
        super.finish();
        if(null != getRootLayout())
            getRootLayout().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Loads the emoji image list, rebuilds imgList and img1List from it, and passes both to
     * CommonBridge.setPicData; an unparsable body or null list leaves the old data in place.
     */
    private void getPicList() {
        String params = UploadParamsUtils.Companion.getList("1", "1000");
        OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/getAdminBqImg").tag(this).upJson(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                EmoListResponse emoListResponse = JsonUtils.Companion.getEmoListResponse(body);
                if (emoListResponse != null && emoListResponse.getDataList() != null) {
                    imgList.clear();
                    img1List.clear();
                    // getImg and getImg1 of the same entry go to the same index, so the two lists
                    // stay aligned.
                    for (int i = 0; i < emoListResponse.getDataList().size(); i++) {
                        imgList.add(emoListResponse.getDataList().get(i).getImg());
                        img1List.add(emoListResponse.getDataList().get(i).getImg1());
                    }
                    CommonBridge.getInstance().setPicData(imgList, img1List);
                }
            }
        });
    }

    /**
     * Fetches the partner's details, stores them in mResultBean, updates isBlack, and pushes name,
     * avatar, online state and room id to the fragment header. It then checks the local history
     * and inserts a profile card only if the conversation has no messages.
     */
    private void getUserDetailById(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        OkHttpHelper.getInstance().post_json(LiXinTUIC2CChatActivity.this, L_Url.getUserDetailById, params, new BaseCallback<L_ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, L_ResultBean resultBean) {
                mResultBean = resultBean;
                // Only a non-empty isBlack value changes the flag: "0" gives false and anything
                // else gives true.
                if (!TextUtils.isEmpty(resultBean.result.isBlack)) {

                    if (resultBean.result.isBlack.equals("0")) {
                        isBlack = false;
                    } else {
                        isBlack = true;
                    }
                }

                // roomid stays "" when the partner has no house or its id is empty.
                String roomid = "";
                if (resultBean.result.house != null && !TextUtils.isEmpty(resultBean.result.house.houseId)) {
                    roomid = resultBean.result.house.houseId;
                }
                chatFragment.setData(resultBean.result.nickname, resultBean.result.headImg, resultBean.result.online, roomid);

                // The history request only serves as an emptiness test; the returned messages are
                // used for nothing else.
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, Integer.MAX_VALUE, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        AppUtil.Companion.debug("历史消息", "onSuccess---> "+v2TIMMessages.size());
                        if (v2TIMMessages.isEmpty()) {
                            CustomYonghuXinxiMessageBean customYonghuXinxiMessageBean = new CustomYonghuXinxiMessageBean();
                            customYonghuXinxiMessageBean.name = resultBean.result.nickname;
                            customYonghuXinxiMessageBean.icon = resultBean.result.headImg;
                            customYonghuXinxiMessageBean.custNo = resultBean.result.custNo;
                            customYonghuXinxiMessageBean.sex = resultBean.result.isex;
                            customYonghuXinxiMessageBean.age = resultBean.result.nianl;
                            customYonghuXinxiMessageBean.caifu = resultBean.result.cailevel;
                            customYonghuXinxiMessageBean.guizu = resultBean.result.meilevel;
                            customYonghuXinxiMessageBean.sign = resultBean.result.signInfo;
                            customYonghuXinxiMessageBean.tags = resultBean.result.userlabel;
                            // businessID marks the bean as the custom user-info message type.
                            customYonghuXinxiMessageBean.businessID = "custom_message_yonghuxinxi";

                            // Every link of the adapter chain is checked, because this callback
                            // can arrive before the chat view has built its adapter.
                            if (null != chatFragment
                                    && null != chatFragment.chatView
                                    && null != chatFragment.chatView.mAdapter
                                    && null != chatFragment.chatView.mAdapter.dataSource){
                                // Index 0 puts the card at the head of the data source;
                                // notifyDataSetChanged then redraws the whole list.
                                chatFragment.chatView.mAdapter.dataSource.add(0, customYonghuXinxiMessageBean);
                                chatFragment.chatView.mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        AppUtil.Companion.debug("历史消息", " onError---> "+errorCode+"  "+errorMessage);
                    }
                });
            }

            @Override
            public void onError(Response response, int errCode, Exception e) {

            }
        });
    }

    /**
     * Same request as getUserDetailById, but only isBlack is updated, with the same "0"/other
     * rule; the header and mResultBean are left alone.
     */
    private void getUserDetailByIdBlack(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        OkHttpHelper.getInstance().post_json(LiXinTUIC2CChatActivity.this, L_Url.getUserDetailById, params, new BaseCallback<L_ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, L_ResultBean resultBean) {
                if (!TextUtils.isEmpty(resultBean.result.isBlack)) {

                    if (resultBean.result.isBlack.equals("0")) {
                        isBlack = false;
                    } else {
                        isBlack = true;
                    }
                }
            }

            @Override
            public void onError(Response response, int errCode, Exception e) {

            }
        });
    }

    /**
     * Reloads the current user's info; mUserResult is replaced only when the response code is
     * "200", so a failure keeps the previous value.
     */
    private void getUserInfo() {
        String params = UploadParamsUtils.Companion.getUserInfo("1");
        OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/getUserInfo").tag(this).upJson(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                BaseResponse successJsonBean = JsonUtils.Companion.getSuccessJsonBean(body);
                if (successJsonBean != null && successJsonBean.getCode().equals("200")) {
                    UserInfoBean userInfoBean = JsonUtils.Companion.getUserInfoBean(body);
                    mUserResult = userInfoBean;
                }
            }
        });
    }

    /**
     * Opens the gift panel built from mUserResult; single sends go to sendGiftNet, "send all" goes
     * to sendAllGiftNet, and item clicks only record mcount and mtype.
     */
    private void showGift(ChatInfo chatInfo) {
        // 个人信息尚未加载完成时不弹出礼物面板
        if (mUserResult == null) return;
        IMGiftHolder imGiftHolder = new IMGiftHolder(LiXinTUIC2CChatActivity.this, mUserResult.getResult());
        imGiftHolder.setCallBack(new IMGiftHolder.BottomDialogClickCallBack() {
            @Override
            public void sendAllGift(List<CommonDataListBean.CommonBean> list) {
                sendAllGiftNet(chatInfo, list);
            }

            @Override
            public void clickItem(int itemposition, String count, String price, String type) {
                // Stored for the next sendGift; nothing is sent on click.
                mcount = count;
                mtype = type;
            }

            @Override
            public void sendGift(CommonDataListBean.CommonBean sendGift) {
                sendGiftNet(sendGift, chatInfo);
            }
        });
        imGiftHolder.show(getSupportFragmentManager(), "IMGiftHolder");
    }

    /**
     * Sends one gift using the last clicked mtype and mcount. On code "200" the gift is shown
     * through CommonBridge.sendGift and mUserResult is reloaded. Any other code shows the server
     * message, and an unparsable body does nothing.
     */
    private void sendGiftNet(CommonDataListBean.CommonBean sendGift, ChatInfo chatInfo) {
        String params = UploadParamsUtils.Companion.sendGift(sendGift.getId(), chatInfo.getId(), mtype, mcount, "", "", "");
        OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/GivingGiftsToUser").tag(this).upJson(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();

                BaseResponse successJsonBean = JsonUtils.Companion.getSuccessJsonBean(body);

                if (successJsonBean != null && successJsonBean.getCode().equals("200")) {
                    CommonBridge.getInstance().sendGift(sendGift.getImg(), sendGift.getEffect(), sendGift.getName(), mcount);
                    getUserInfo();
                } else if (successJsonBean != null) {
                    ToastUtils.show(successJsonBean.getMsg());
                }
            }
        });
    }

    /**
     * Posts a single request to the L_Url endpoint for the whole list. On code "200" the bridge
     * shows one gift per list entry, each with its own getNum count; mUserResult is not reloaded
     * here.
     */
    private void sendAllGiftNet(ChatInfo chatInfo, List<CommonDataListBean.CommonBean> list) {
        String params = UploadParamsUtils.Companion.sendAll(chatInfo.getId(), "", "", "");
        OkGo.<String>post(L_Url.beibaoGiftAll).tag(this).upJson(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();

                BaseResponse successJsonBean = JsonUtils.Companion.getSuccessJsonBean(body);

                if (successJsonBean != null && successJsonBean.getCode().equals("200")) {
                    for (int i = 0; i < list.size(); i++) {
                        CommonBridge.getInstance().sendGift(list.get(i).getImg(), list.get(i).getEffect(), list.get(i).getName(), list.get(i).getNum());
                    }
                } else if (successJsonBean != null) {
                    ToastUtils.show(successJsonBean.getMsg());
                }
            }
        });
    }

    /**
     * Returns early when the activity is finishing or destroyed, since showing a dialog on a dead
     * window throws BadTokenException.
     */
    private void showMoreDialog() {
        if (isFinishing() || isDestroyed()) return;
        View view = View.inflate(this, R.layout.bottom_chat_dialog_layout, null);
        LiXinBottomDialog dialog = new LiXinBottomDialog(this, view);

        view.findViewById(R.id.profileBtn).setOnClickListener(
                view1 -> {
                    dialog.dismiss();
                    JumpUtils.Companion.startUserInfoActivity(LiXinTUIC2CChatActivity.this, chatUserId);
                });

        view.findViewById(R.id.tvCancel).setOnClickListener(
                view12 -> dialog.dismiss());

        view.findViewById(R.id.attentionBtn).setOnClickListener(view13 -> {
            dialog.dismiss();
            JumpUtils.Companion.startReportActivity(LiXinTUIC2CChatActivity.this, chatUserId, "2");
        });

        //判断拉黑按钮文字
        TextView addBlackButton = view.findViewById(R.id.reportBtn);
        // The text comes from the cached isBlack, which reflects the most recent detail response.
        if (isBlack) {
            addBlackButton.setText("移出黑名单");
        } else {
            addBlackButton.setText("加入黑名单");
        }
        // The same request is posted whichever text the button shows; afterwards
        // getUserDetailByIdBlack reloads isBlack so the next dialog shows matching text, and the
        // server message is shown as a toast.
        addBlackButton.setOnClickListener(view14 -> {
            dialog.dismiss();

            String params = UploadParamsUtils.Companion.addBlack(chatUserId);
            OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/saveUserBlace").tag(this).upJson(params).execute(new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    String body = response.body();
                    BaseResponse successJsonBean = JsonUtils.Companion.getSuccessJsonBean(body);
                    if (successJsonBean != null) {
                        getUserDetailByIdBlack(chatUserId);
                        ToastUtils.show(successJsonBean.getMsg());
                    }
                }
            });
        });

        dialog.show();
    }
}
