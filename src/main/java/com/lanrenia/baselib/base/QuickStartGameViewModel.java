/*
 * Connects a game SDK view model to this app. It supplies the base class with a login code fetched
 * over HTTP, the app id and key, a language code and an optional game rectangle. It republishes
 * the game view and the current hit keyword through LiveData, and turns game callbacks into event
 * bus events. It also drives TRTC audio from the headphone and microphone callbacks. The
 * game-state and settle callbacks write mGameStatus and isGameOver, and the microphone callback
 * reads them to decide whether to act. The keyword callback fills gameKeywordLiveData, and
 * sendMsgCompleted consumes it.
 */
package com.lanrenia.baselib.base;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.lanrenia.baselib.constant.Constant;
import com.lanrenia.baselib.constant.HttpsConstant;
import com.lanrenia.baselib.entity.AppActivityManager;
import com.lanrenia.baselib.event.GameLoadingEvent;
import com.lanrenia.baselib.event.LiveRoomGameASREvent;
import com.lanrenia.baselib.event.LiveRoomGameEvent;
import com.lanrenia.baselib.event.LiveRoomGameMicEvent;
import com.lanrenia.baselib.event.LiveRoomGameUserInfoEvent;
import com.lanrenia.baselib.event.LiveRoomGameUserMicEvent;
import com.lanrenia.baselib.event.LiveRoomUserGameStartEvent;
import com.lanrenia.baselib.event.LiveRoomUserJoinGameEvent;
import com.lanrenia.baselib.event.LiveRoomUserJoinReadyEvent;
import com.lanrenia.baselib.event.LiveRoomUserSettleAgainEvent;
import com.lanrenia.baselib.event.LiveRoomUserSettleCloseEvent;
import com.lanrenia.baselib.holder.LiveMixHelper;
import com.lanrenia.baselib.utils.GreenEventBus;
import com.lanrenia.baselib.utils.GsonUtil;
import com.lanrenia.baselib.utils.LogUtil;
import com.lanrenia.baselib.utils.MMKVUtils;
import com.lanrenia.baselib.utils.StringUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import tech.sud.gip.SudGIPWrapper.model.GameConfigModel;
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel;
import tech.sud.gip.SudGIPWrapper.state.SudGIPMGState;
import tech.sud.gip.core.ISudFSMStateHandle;

public class QuickStartGameViewModel extends BaseGameViewModel {
    /**
     * Constant value returned by isTestEnv, so the environment choice is fixed at compile time.
     */
    public static final boolean GAME_IS_TEST_ENV = false;
    public static String SudMGP_APP_ID = "YOUR_SUD_APP_ID";
    public static String SudMGP_APP_KEY = "YOUR_SUD_APP_KEY";
    /**
     * When non-null, getGameRect copies this into the game view info; left null, the info keeps
     * whatever rectangle it already holds.
     */
    public GameViewInfoModel.GameViewRectModel gameViewRectModel;
    /**
     * Read once from MMKV when the object is built, whereas getUserId reads MMKV again on every
     * call, so the two can differ if the stored id changes later.
     */
    public String userId = MMKVUtils.INSTANCE.getUserId();
    /**
     * Returned by getLanguageCode; callers may reassign it before the game loads.
     */
    public String languageCode = "zh-CN";

    /**
     * 游戏模块View
     */
    public final MutableLiveData<View> gameViewLiveData = new MutableLiveData<>();
    /**
     * 关键字回应游戏关键字
     */
    public final MutableLiveData<String> gameKeywordLiveData = new MutableLiveData<>();

    /**
     * Posts {"uid": userId} as JSON to the backend's getCode path without blocking. OkHttp
     * callbacks arrive off the main thread, so every listener call is posted through the inherited
     * handler. The listener gets exactly one call: onSuccess only when the reply has code 200 and
     * a data.token string, onFailed in every other case.
     */
    @Override
    protected void getCode(Activity activity,String userId, String appId, final GameGetCodeListener listener) {
        OkHttpClient client = new OkHttpClient();
        // If building the JSON throws, the request still goes out with the initial body string.
        String jsonString = "";
        try {
            /**创建输入参数*/
            final JSONObject jsonParames = new JSONObject();
            jsonParames.put("uid", userId);
            jsonString = jsonParames.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonString, MediaType.get("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(HttpsConstant.INSTANCE.getBaseUrl() + "api/sud/callback/getCode").post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // requireNonNull throws when the response has no body; the catch below turns
                    // that into onFailed.
                    String resultStr = Objects.requireNonNull(response.body()).string();
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // getInt, getJSONObject and getString all throw when a key is missing. So a
                    // reply lacking data.token fails through the catch, not the retCode check. For
                    // example, {"code":500,"data":{"token":"x"}} parses fully and then fails at
                    // the retCode check.
                    int retCode = jsonObject.getInt("code");
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    final String code = dataObject.getString("token");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (retCode == 200) {
                                listener.onSuccess(code);
                            } else {
                                listener.onFailed();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected String getUserId() {
        return MMKVUtils.INSTANCE.getUserId();
    }

    @Override
    protected boolean isTestEnv() {
        return GAME_IS_TEST_ENV;
    }

    @NonNull
    @Override
    protected String getAppId() {
        return Constant.INSTANCE.getSudMGP_APP_ID();
    }

    @NonNull
    @Override
    protected String getAppKey() {
        return Constant.INSTANCE.getSudMGP_APP_KEY();
    }

    @NonNull
    @Override
    protected String getLanguageCode() {
        return languageCode;
    }

    @Override
    protected void getGameRect(GameViewInfoModel gameViewInfoModel) {
        // A null field leaves gameViewInfoModel untouched rather than clearing its rectangle.
        if (gameViewRectModel != null) {
            gameViewInfoModel.view_game_rect = gameViewRectModel;
        }
    }

    /**
     * Exposes the inherited gameConfigModel; null until the base class sets it.
     */
    @Nullable
    public GameConfigModel getGameConfigModel() {
        return this.gameConfigModel;
    }

    @Override
    protected void onAddGameView(View gameView) {
        // LiveData.setValue must be called on the main thread; observers receive the view to
        // attach.
        gameViewLiveData.setValue(gameView);
    }

    @Override
    protected void onRemoveGameView() {
        // Observers receive null here and must treat it as a request to detach the view.
        gameViewLiveData.setValue(null);
    }

    @Override
    public void onGameLoadingProgress(int stage, int retCode, int progress) {
        super.onGameLoadingProgress(stage, retCode, progress);
        Log.d("onGameLoadingProgress","stage:" + stage + "----------->retCode："
                + retCode + "-------------->" + progress);
        // Only the exact combination stage 3, retCode 0 and progress 100 posts GameLoadingEvent;
        // every other update is only logged.
        if ( stage == 3 && retCode == 0 && progress == 100){
            GreenEventBus.INSTANCE.post(new GameLoadingEvent(stage,retCode,progress));
        }
    }

    @Override
    protected void traceMsg(String msg) {
        Log.d("QuickStartGameViewModel",QuickStartUtils.getDateTime() + msg);
    }

    /**
     * 上麦/下麦 <br/>
     *
     * @param isIn       是否上麦
     * @param seatIndex  座位号
     */
    public void notifyAPPCommonSelfInV2(boolean isIn, int seatIndex, boolean isSeatRandom, int team_id){
        // Forwards all four arguments unchanged to the inherited app-side decorator.
        sudFSTAPPDecorator.notifyAPPCommonSelfInV2(isIn,seatIndex,isSeatRandom,team_id);
    }

    /**
     * 通知某个人准备状态 <br/>
     */
    public void notifyAPPCommonSelfReady(boolean isReady){
        sudFSTAPPDecorator.notifyAPPCommonSelfReady(isReady);
    }

    /**
     * 通知APP某个用户游戏状态 <br/>
     */
    public void notifyAPPCommonSelfPlaying(boolean isPlaying){
        // The two trailing string arguments are always sent empty.
        sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(isPlaying,"","");
    }

    /**
     * APP同步背景音开关状态给自己 <br/>
     */
    public void notifyAPPCommonOpenBgMusic(boolean isOpen){
        sudFSTAPPDecorator.notifyAPPCommonOpenBgMusic(isOpen);
    }

    /**
     * APP同步操作按键音开关状态给自己 <br/>
     */
    public void notifyAPPCommonOpenSound(boolean isOpen){
        sudFSTAPPDecorator.notifyAPPCommonOpenSound(isOpen);
    }

    /**
     * APP同步振动开关状态给自己 <br/>
     */
    public void notifyAPPCommonOpenVibrate(boolean isOpen){
        sudFSTAPPDecorator.notifyAPPCommonOpenVibrate(isOpen);
    }

    /**
     * 有玩家/观战者进入游戏/离开游戏 <br/>
     */
    @Override
    public void onPlayerMGCommonPlayerIn(@NonNull ISudFSMStateHandle stateHandle, @NonNull String userID, @NonNull SudGIPMGState.MGCommonPlayerIn model) {
        LogUtil.INSTANCE.e("玩家: 状态变化监听::userId:"+userID+",状态变化::::"+model.isIn);
        super.onPlayerMGCommonPlayerIn(stateHandle, userID, model);
        // Posted after super so the base class has handled the change before listeners react.
        GreenEventBus.INSTANCE.post(new LiveRoomGameUserMicEvent(model.isIn,userID));
    }

    /**
     * 玩家点击加入游戏按钮监听 <br/>
     */
    @Override
    public void onGameMGCommonSelfClickJoinBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickJoinBtn model) {
        LogUtil.INSTANCE.e("玩家：点击加入游戏监听::"+GsonUtil.INSTANCE.toJson(model));
        super.onGameMGCommonSelfClickJoinBtn(stateHandle, model);
        // Only the seat index from the click model travels with the event.
        GreenEventBus.INSTANCE.post(new LiveRoomUserJoinGameEvent(model.seatIndex));
    }

    /**
     * 玩家点击准备按钮监听  <br/>
     */
    @Override
    public void onGameMGCommonSelfClickReadyBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickReadyBtn model) {
        LogUtil.INSTANCE.e("玩家：点击准备按钮监听::"+GsonUtil.INSTANCE.toJson(model));
        super.onGameMGCommonSelfClickReadyBtn(stateHandle, model);
        GreenEventBus.INSTANCE.post(new LiveRoomUserJoinReadyEvent());
    }

    /**
     * 玩家点击开始游戏按钮监听  <br/>
     */
    @Override
    public void onGameMGCommonSelfClickStartBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickStartBtn model) {
        LogUtil.INSTANCE.e("玩家：开始游戏按钮点击状态监听::"+GsonUtil.INSTANCE.toJson(model));
        super.onGameMGCommonSelfClickStartBtn(stateHandle, model);
        GreenEventBus.INSTANCE.post(new LiveRoomUserGameStartEvent());
    }

    @Override
    public void onGameMGCommonSelfClickGameSettleAgainBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickGameSettleAgainBtn model) {
        LogUtil.INSTANCE.e("玩家：结算界面再来一局按钮点击状态监听::"+GsonUtil.INSTANCE.toJson(model));
        super.onGameMGCommonSelfClickGameSettleAgainBtn(stateHandle, model);
        GreenEventBus.INSTANCE.post(new LiveRoomUserSettleAgainEvent());
    }

    @Override
    public void onGameMGCommonSelfClickGameSettleCloseBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickGameSettleCloseBtn model) {
        LogUtil.INSTANCE.e("玩家：结算界面关闭按钮点击状态监听::"+GsonUtil.INSTANCE.toJson(model));
        super.onGameMGCommonSelfClickGameSettleCloseBtn(stateHandle, model);
        GreenEventBus.INSTANCE.post(new LiveRoomUserSettleCloseEvent());
    }

    @Override
    public void onGameMGCommonGameASR(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameASR model) {
        LogUtil.INSTANCE.e("ASR状态:::" + model.isOpen);
        super.onGameMGCommonGameASR(stateHandle, model);
        GreenEventBus.INSTANCE.post(new LiveRoomGameASREvent(model.isOpen));
    }

    @Override
    public void onGameMGCommonKeyWordToHit(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonKeyWordToHit model) {
        LogUtil.INSTANCE.e("WordToHit------------>"+GsonUtil.INSTANCE.toJson(model));
        if (model != null) {
            // Stored before super runs; sendMsgCompleted later compares chat text against this
            // value.
            gameKeywordLiveData.setValue(model.word);
        }
        super.onGameMGCommonKeyWordToHit(stateHandle, model);
    }

    /**
     * Last gameState reported by the game, starting at -1. The microphone callback ignores changes
     * while this is -1 or 0, unless isGameOver is set.
     */
    private int mGameStatus = -1;
    /**
     * Set true by the settle callback and cleared by any game state other than -1 or 0. While
     * true, microphone changes apply whatever the state.
     */
    private boolean isGameOver = false;

    @Override
    public void onGameMGCommonGameState(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameState model) {
        LogUtil.INSTANCE.e("游戏状态------------》"+ GsonUtil.INSTANCE.toJson(model));
        mGameStatus = model.gameState;
        // States -1 and 0 leave isGameOver as it was, so a settled game stays marked over until a
        // different state arrives.
        if ( model.gameState != -1 && model.gameState != 0 ){
            isGameOver = false;
        }
        super.onGameMGCommonGameState(stateHandle, model);
    }

    @Override
    public void onPlayerMGCommonSelfClickGamePlayerIcon(@NonNull ISudFSMStateHandle stateHandle, @NonNull String userID, @NonNull SudGIPMGState.MGCommonSelfClickGamePlayerIcon model) {
        super.onPlayerMGCommonSelfClickGamePlayerIcon(stateHandle, userID, model);
        GreenEventBus.INSTANCE.post(new LiveRoomGameUserInfoEvent(userID));
    }

    @Override
    public void onGameMGCommonGameSettle(@NonNull ISudFSMStateHandle sudFSMStateHandle, @NonNull SudGIPMGState.MGCommonGameSettle model) {
        // Set before super so the microphone callback sees the game as over from this point on.
        isGameOver = true;
        LogUtil.INSTANCE.e("onGameMGCommonGameSettle------------------>"+GsonUtil.INSTANCE.toJson(model));
        super.onGameMGCommonGameSettle(sudFSMStateHandle, model);
        // When MMKV's game-format flag is true and the top activity's simple class name is
        // QuickStartActivity, that activity is finished 5000 ms later on a Timer thread. The
        // LiveRoomGameEvent below is posted immediately, so listeners run before the finish.
        if ( MMKVUtils.INSTANCE.getGameFormat() ){
            Activity activity = AppActivityManager.Companion.getINSTANCE().topActivity();
            if (activity.getClass().getSimpleName().equals("QuickStartActivity")){
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                }, 5000);
            }
        }
        GreenEventBus.INSTANCE.post(new LiveRoomGameEvent());
    }

    @Override
    public void onGameMGCommonSelfHeadphone(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfHeadphone model) {
        LogUtil.INSTANCE.e("是否拉取音频------------------>"+GsonUtil.INSTANCE.toJson(model));
        // isOn true unmutes all remote audio and false mutes it; nothing changes when no TRTC
        // cloud exists, but super is still called.
        TRTCCloud mCloud = LiveMixHelper.INSTANCE.getMCloud();
        if (mCloud != null) {
            if (model.isOn) {
                mCloud.muteAllRemoteAudio(false);
            } else {
                mCloud.muteAllRemoteAudio(true);
            }
        }
        super.onGameMGCommonSelfHeadphone(stateHandle, model);
    }

    @Override
    public void onGameMGCommonSelfMicrophone(@NonNull ISudFSMStateHandle sudFSMStateHandle, @NonNull SudGIPMGState.MGCommonSelfMicrophone model) {
        LogUtil.INSTANCE.e("麦克风是否开启------------------>" + GsonUtil.INSTANCE.toJson(model) + "------------------->" + mGameStatus);
        TRTCCloud mCloud = LiveMixHelper.INSTANCE.getMCloud();
        if (mCloud != null) {
            // After settlement the microphone change applies in any game state, and the event's
            // third flag is false.
            if (isGameOver) {
                GreenEventBus.INSTANCE.post(new LiveRoomGameMicEvent(model.isOn, model.state, false));
                // The order matters: unmute local audio, switch to anchor, then start capture.
                // Turning off reverses this, ending as audience with capture stopped.
                if (model.isOn) {
                    mCloud.muteLocalAudio(false);
                    mCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                    mCloud.startLocalAudio(3);
                } else {
                    mCloud.muteLocalAudio(true);
                    mCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                    mCloud.stopLocalAudio();
                }
            } else {
                // Before settlement a change applies only once the game has reported a state other
                // than -1 or 0. The third flag is then !isOn, so turning the mic off sends true.
                // With state -1 or 0, only super runs.
                if ( mGameStatus != -1 && mGameStatus != 0){
                    GreenEventBus.INSTANCE.post(new LiveRoomGameMicEvent(model.isOn, model.state, !model.isOn));
                    if (model.isOn) {
                        mCloud.muteLocalAudio(false);
                        mCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                        mCloud.startLocalAudio(3);
                    } else {
                        mCloud.muteLocalAudio(true);
                        mCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                        mCloud.stopLocalAudio();
                    }
                }
            }
        }
        super.onGameMGCommonSelfMicrophone(sudFSMStateHandle, model);
    }

    @Override
    public void onGameMGCommonGameUiCustomConfig(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameUiCustomConfig model) {
        // Only delegates to the base class; no app-side handling.
        super.onGameMGCommonGameUiCustomConfig(stateHandle, model);
    }

    @Override
    public void onGameMGCommonGameGetScore(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameGetScore model) {
        // Only delegates to the base class; the score is not used here.
        super.onGameMGCommonGameGetScore(stateHandle, model);

    }

    /**
     * Sends chat text to the game as a hit attempt. Null or empty text is dropped. During a bomb
     * round, integer text goes as a non-hit with no keyword, and keyword matching is skipped.
     */
    public void sendMsgCompleted(String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        if (sudFSMMGDecorator.isHitBomb() && StringUtils.INSTANCE.isInteger(msg)) {
            sudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(false, null, msg);
            return;
        }
        // No stored keyword means there is nothing to hit, so the message is ignored.
        String keyword = gameKeywordLiveData.getValue();
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        if (msg.contains(keyword)) {
            sudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(true, keyword, msg);
            gameKeywordLiveData.setValue(null);
        }
    }
}
