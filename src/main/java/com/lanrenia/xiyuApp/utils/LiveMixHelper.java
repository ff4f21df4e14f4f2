/*
 * Holds the state of the live room the user is currently in as one shared instance, and tears that
 * state down in exitLive. Screens read and write the public fields directly, and exitLive reads
 * roomDetailsResponse, roomId, mai, roomType and the seat flags to decide which leave requests and
 * group messages to send before it clears them. Server calls are posted without acting on their
 * results, so leaving goes ahead even when a request fails. A registered LiveCloseListener lets
 * other code ask the screen that holds the room to close it, through liveClose.
 */
package com.lanrenia.xiyuApp.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloud;
import com.lanrenia.baselibrary.http.BaseUrl;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity;
import com.lanrenia.xiyuApp.bean.LiveMsgBean;
import com.lanrenia.xiyuApp.bean.MaiWeiBean;
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse;

import java.util.List;

public class LiveMixHelper {

    /**
     * Created on the first call to getInstance and kept for the life of the process, so fields
     * carry over between rooms unless exitLive or a caller resets them.
     */
    private static LiveMixHelper liveMixHelper;

    public  List<LiveMsgBean.LiveMsgItemBean> msgList;// 世界消息
    private boolean inMai;//是否在麦位上
    public  boolean inBossWei;//是否在老板位上
    public  String roomType;
    public  String roomId;//房间号
    /**
     * Seat number sent in the seat-release request and messages; exitLive does not reset it, so it
     * keeps the last seat until it is set again.
     */
    public  int mai;//麦位号
    public  int tabPosition;
    public  int worldMsgPosition;//世界消息位置
    public  int roomMsgPosition;//房间消息位置
    /**
     * Details of the current room: exitLive uses its id for the apply-cancel, quit and group-leave
     * steps, and its intoRoomUser as the user named in the seat messages. When it is null, most of
     * exitLive is skipped.
     */
    public RoomDetailsResponse roomDetailsResponse;
    public  List<String> topThreeDataList ;
    private boolean isAuthor;
    /**
     * Audio engine for the room; exitLive calls exitRoom on it but leaves the reference set.
     */
    private TRTCCloud mCloud;
    public boolean isInMai() {
        return inMai;
    }
    public void setInMai(boolean inMai) {
        this.inMai = inMai;
    }

    private LiveMixHelper() {
    }

    public static LiveMixHelper getInstance() {
        if (liveMixHelper == null) {
            synchronized (LiveMixHelper.class) {
                if (liveMixHelper == null) {
                    liveMixHelper = new LiveMixHelper();
                }
            }
        }
        return liveMixHelper;
    }

    public TRTCCloud getmCloud() {
        return mCloud;
    }

    public void setmCloud(TRTCCloud mCloud) {
        this.mCloud = mCloud;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    /**
     * 退出房间
     */
    public void exitLive() {
        tabPosition = 0; //退出直播标签移动位置
        worldMsgPosition = 0;
        roomMsgPosition = 0;
        AppUtil.Companion.debug("退出房间-->"," "+inMai+"  "+inBossWei+"  "+(roomDetailsResponse == null)+"  "+roomId);
        // Seat release is sent only when the user was on a seat or the boss seat and the user
        // record has a non-empty id; otherwise only the steps after this block run.
        if (inMai || inBossWei) {
            if(roomDetailsResponse != null){
                if(roomDetailsResponse.getIntoRoomUser() != null && !TextUtils.isEmpty(roomDetailsResponse.getIntoRoomUser().getId())){
                    String sendJson = UploadParamsUtils.Companion.downMain(roomId, roomDetailsResponse.getIntoRoomUser().getId() , mai);
                    // The release goes out two ways, a POST to the server and a group text
                    // message, and neither waits for the other.
                    PostRequest<String> stringPost = OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/houseXiaomai").upJson(sendJson);
                    stringPost.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                        }
                    });

                    MaiWeiBean maiWeiBean = new MaiWeiBean();
                    maiWeiBean.setType("4");//下麦
                    maiWeiBean.setUid(roomDetailsResponse.getIntoRoomUser().getId());
                    maiWeiBean.setMai(mai);
                    maiWeiBean.setUname(roomDetailsResponse.getIntoRoomUser().getNickname());

                    Gson gson = new Gson();
                    String maiWeiBeanJson = gson.toJson(maiWeiBean);
                    // The outcome is only logged, so a failed send does not stop the exit.
                    V2TIMManager.getInstance().sendGroupTextMessage(maiWeiBeanJson, roomId, 2, new V2TIMValueCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            AppUtil.Companion.debug("小窗发送","下麦消息成功");
                        }

                        @Override
                        public void onError(int i, String s) {
                            AppUtil.Companion.debug("小窗发送","下麦消息失败 "+i+" "+s);
                        }
                    });
                }
            }
        }
        // Runs for any user who has room details, whether or not they were on a seat.
        if (roomDetailsResponse != null) {
            //取消上麦申请
            String sendJson = UploadParamsUtils.Companion.applyMaiCancel(roomDetailsResponse.getId());
            PostRequest<String> stringPost = OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyCancel").upJson(sendJson);
            stringPost.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                }
            });
            // The broadcast goes out with empty maiType and applyId. It is skipped when there is
            // no user record, but the server cancel above has still been sent.
            if (roomDetailsResponse.getIntoRoomUser() != null) {
            MaiWeiBean maiWeiBean = new MaiWeiBean();
            maiWeiBean.setType("315");
            maiWeiBean.setUid(roomDetailsResponse.getIntoRoomUser().getId());
            maiWeiBean.setMai(mai);
            maiWeiBean.setNickname(roomDetailsResponse.getIntoRoomUser().getNickname());
            maiWeiBean.setHeadImg(roomDetailsResponse.getIntoRoomUser().getHeadImg());
            maiWeiBean.setMaiType("");
            maiWeiBean.setApplyId("");
            Gson gson = new Gson();
            String maiWeiBeanJson = gson.toJson(maiWeiBean);
            V2TIMManager.getInstance().sendGroupTextMessage(maiWeiBeanJson, roomId, 2, new V2TIMValueCallback() {
                @Override
                public void onSuccess(Object o) {
                    AppUtil.Companion.debug("小窗发送","下麦消息成功");
                }

                @Override
                public void onError(int i, String s) {
                    AppUtil.Companion.debug("小窗发送","下麦消息失败 "+i+" "+s);
                }
            });
            }

            // roomType must be non-null whenever roomDetailsResponse is set, because isEmpty is
            // called on it before the comparison. Only the music room type sends the song-queue
            // cancel, the 317 message and the song-seat leave.
            if(!roomType.isEmpty()&& "音乐".equals(roomType)){
                //点歌取消申请
                PostRequest<String> stringPost2 = OkGo.<String>post(Url.maiweiSongApplyCancel).upJson(sendJson);
                stringPost2.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
                //通知
                //点歌取消上麦
                MaiWeiBean maiWeiBean2 = new MaiWeiBean();
                // The 317 message carries only its type, with no user or seat.
                maiWeiBean2.setType("317");
                Gson gson2 = new Gson();
                String maiWeiBeanJson2 = gson2.toJson(maiWeiBean2);
                V2TIMManager.getInstance().sendGroupTextMessage(maiWeiBeanJson2, roomId, 2, new V2TIMValueCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        AppUtil.Companion.debug("小窗发送","下麦消息成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        AppUtil.Companion.debug("小窗发送","下麦消息失败 "+i+" "+s);
                    }
                });


                PostRequest<String> stringPost3 = OkGo.<String>post(Url.downSongMai).upJson(sendJson);
                stringPost3.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
            }

            //退出房间
            PostRequest<String> stringPost2 = OkGo.<String>post(Url.quitRoom).upJson(sendJson);
            stringPost2.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                }
            });

        }

        // Leaves the audio room whenever an engine was set, even if room details are null.
        if (mCloud != null) {
            mCloud.exitRoom();
        }
        if (roomDetailsResponse != null) {
            // Leaves the IM group named by the room id; errors are ignored.
            V2TIMManager.getInstance().quitGroup(roomDetailsResponse.getId(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    AppUtil.Companion.debug("小窗", "-->quitGroup onSuccess");
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }
        // State is cleared only after every request and message above has been built, since each
        // of them reads these fields. roomId, mai and roomType are kept.
        roomDetailsResponse = null;
        inMai = false;
        inBossWei = false;
        List<Activity> activityList = AppUtil.Companion.getActivityList();
        // When the top activity is not a LiveRoomActivity, every LiveRoomActivity beneath it
        // is finished. A room screen already on top is not finished here.
        if (activityList.size() > 0) {
            if(!(activityList.get(activityList.size()-1) instanceof LiveRoomActivity)){
                for(int s=0;s < activityList.size();s++){
                    if(activityList.get(s) instanceof LiveRoomActivity){
                        activityList.get(s).finish();
                    }
                }
            }
        }

        // Releases the shared player held by LiveRoomActivity's companion whenever one exists.
        if(LiveRoomActivity.Companion.getMediaPlayer()!=null){
            LiveRoomActivity.Companion.getMediaPlayer().release();
        }

    }

    /**
     * Does nothing unless a listener is registered. Only one listener is kept, and a later
     * setLiveCloseListener call replaces it.
     */
    public void liveClose() {
        if (mLiveCloseListener != null) {
            mLiveCloseListener.closeLive();
        }
    }

    public interface LiveCloseListener {
        void closeLive();
    }

    public void setLiveCloseListener(LiveCloseListener listener) {
        this.mLiveCloseListener = listener;
    }
    private LiveCloseListener mLiveCloseListener;
}
