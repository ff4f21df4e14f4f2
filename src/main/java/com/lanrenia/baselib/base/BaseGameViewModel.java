/*
 * Manages one in-room game on behalf of an Activity. switchGame records the room and game id, asks
 * the subclass for a login code through getCode, and builds and attaches the game view only when
 * that code arrives. gameRoomId and playingGameId serve two purposes: they identify the current
 * game, and the asynchronous callback checks them to see whether its request is still current, so
 * destroyMG must clear them. Subclasses supply identity, environment, layout and attach/detach
 * hooks. Two state callbacks keep the shared SudFSMMGCache up to date, and the other callbacks are
 * empty hooks for subclasses to override.
 */
package com.lanrenia.baselib.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import tech.sud.gip.SudGIPWrapper.decorator.SudFSMMGCache;
import tech.sud.gip.SudGIPWrapper.decorator.SudFSMMGDecorator;
import tech.sud.gip.SudGIPWrapper.decorator.SudFSTAPPDecorator;
import tech.sud.gip.SudGIPWrapper.model.GameConfigModel;
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel;
import tech.sud.gip.SudGIPWrapper.state.SudGIPMGState;
import tech.sud.gip.core.ISudFSMStateHandle;

/**
 * SUD 游戏基类：登录取 code、加载/切换/销毁游戏，游戏状态回调由子类按需覆写。
 */
public abstract class BaseGameViewModel extends ViewModel {
    /**
     * Bound to the main Looper, so anything a subclass posts here runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Public and not final, so callers may replace the whole configuration object.
     */
    public GameConfigModel gameConfigModel = new GameConfigModel();
    /**
     * These three are created with the ViewModel and live as long as it does; destroyMG resets the
     * app decorator and the cache on every teardown.
     */
    public final SudFSTAPPDecorator sudFSTAPPDecorator = new SudFSTAPPDecorator();
    public final SudFSMMGDecorator sudFSMMGDecorator = new SudFSMMGDecorator();
    /**
     * Holds the players present and the latest game state, written by onPlayerMGCommonPlayerIn and
     * onGameMGCommonGameState.
     */
    public final SudFSMMGCache sudFSMMGCache = new SudFSMMGCache();
    /**
     * gameRoomId and playingGameId form the key that switchGame compares against; destroyMG resets
     * them to null and 0.
     */
    private String gameRoomId;
    private long playingGameId;
    /**
     * Non-null only between loadGame and destroyMG; destroyMG checks it to decide whether
     * onRemoveGameView is needed.
     */
    private View gameView;

    /**
     * Fetches the login code asynchronously and reports through listener; onSuccess leads to a
     * load only if the same room and game are still selected.
     */
    protected abstract void getCode(Activity activity, String userId, String appId, GameGetCodeListener listener);

    protected abstract String getUserId();

    protected abstract boolean isTestEnv();

    @NonNull
    protected abstract String getAppId();

    @NonNull
    protected abstract String getAppKey();

    @NonNull
    protected abstract String getLanguageCode();

    /**
     * loadGame passes a fresh GameViewInfoModel for the subclass to fill in and does not read it
     * afterwards.
     */
    protected abstract void getGameRect(GameViewInfoModel gameViewInfoModel);

    /**
     * Receives the newly created view; onRemoveGameView is called later, only while a view exists.
     */
    protected abstract void onAddGameView(View gameView);

    protected abstract void onRemoveGameView();

    protected abstract void traceMsg(String msg);

    /** 切换到房间 roomId 的游戏 gameId；同一房间同一游戏不重复加载，gameId 为 0 时只销毁当前游戏。 */
    public void switchGame(Activity activity, String roomId, long gameId) {
        // Duplicate guard using a null-safe room compare: while game 5 plays in room "a",
        // switchGame(a, 5) does nothing and switchGame(b, 5) tears down and reloads. From the
        // initial state, (null, 0) also returns here.
        if (gameId == playingGameId && Objects.equals(roomId, gameRoomId)) return;
        // Teardown comes first so the previous view and cache never outlive a switch; resetting
        // the ids also invalidates any code request still pending.
        destroyMG();
        // A zero or negative id means no game: the old one is already gone and the ids stay
        // cleared.
        if (gameId <= 0) return;
        // The ids are recorded before the asynchronous request, so onSuccess can compare against
        // them.
        gameRoomId = roomId;
        playingGameId = gameId;
        getCode(activity, getUserId(), getAppId(), new GameGetCodeListener() {
            @Override
            public void onSuccess(String code) {
                // A later switch or destroy while the code was requested makes this load stale.
                if (gameId == playingGameId && Objects.equals(roomId, gameRoomId) && !activity.isFinishing()) {
                    loadGame(activity, gameId);
                }
            }

            @Override
            public void onFailed() {
                // Only logs; the ids stay set, so a later switchGame with the same room and game
                // returns at the duplicate guard until destroyMG runs.
                traceMsg("getCode failed, gameId=" + gameId);
            }
        });
    }

    // No SUD engine is served: the game view is an empty frame placed where the subclass asks.
    private void loadGame(Activity activity, long gameId) {
        // appId, language and the test flag are read here only to be logged.
        traceMsg("loadMG gameId=" + gameId + " appId=" + getAppId() + " language=" + getLanguageCode() + " testEnv=" + isTestEnv());
        getGameRect(new GameViewInfoModel());
        // Created with the Activity context and kept, so destroyMG can detach it.
        gameView = new FrameLayout(activity);
        onAddGameView(gameView);
    }

    /**
     * Can be called repeatedly: with no view it skips onRemoveGameView and only clears the ids and
     * resets the decorator and cache again.
     */
    public void destroyMG() {
        if (gameView != null) {
            // The subclass removes the view before the reference is dropped.
            onRemoveGameView();
            gameView = null;
        }
        // With the ids cleared, a pending onSuccess fails its check and skips loadGame.
        gameRoomId = null;
        playingGameId = 0;
        // Runs even when no game was ever loaded.
        sudFSTAPPDecorator.destroyMG();
        sudFSMMGCache.destroyMG();
    }

    // The stand-in game has no running loop to resume or pause.
    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    protected void onCleared() {
        // Detaches the view and resets the cache when the ViewModel's owner goes away.
        destroyMG();
    }

    /**
     * Progress reports have no default handling.
     */
    public void onGameLoadingProgress(int stage, int retCode, int progress) {
    }

    public void onPlayerMGCommonPlayerIn(@NonNull ISudFSMStateHandle stateHandle, @NonNull String userID, @NonNull SudGIPMGState.MGCommonPlayerIn model) {
        // Adds the user when isIn is true and removes them otherwise, so the cache reflects who is
        // currently present.
        if (model.isIn) sudFSMMGCache.playersIn.add(userID);
        else sudFSMMGCache.playersIn.remove(userID);
    }

    /**
     * This click callback and the ones after it, except game state, default to empty for
     * subclasses.
     */
    public void onGameMGCommonSelfClickJoinBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickJoinBtn model) {
    }

    public void onGameMGCommonSelfClickReadyBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickReadyBtn model) {
    }

    public void onGameMGCommonSelfClickStartBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickStartBtn model) {
    }

    public void onGameMGCommonSelfClickGameSettleAgainBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickGameSettleAgainBtn model) {
    }

    public void onGameMGCommonSelfClickGameSettleCloseBtn(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfClickGameSettleCloseBtn model) {
    }

    public void onGameMGCommonGameASR(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameASR model) {
    }

    public void onGameMGCommonKeyWordToHit(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonKeyWordToHit model) {
    }

    public void onGameMGCommonGameState(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameState model) {
        // Only the latest state is kept; earlier values are overwritten.
        sudFSMMGCache.gameState = model.gameState;
    }

    public void onPlayerMGCommonSelfClickGamePlayerIcon(@NonNull ISudFSMStateHandle stateHandle, @NonNull String userID, @NonNull SudGIPMGState.MGCommonSelfClickGamePlayerIcon model) {
    }

    public void onGameMGCommonGameSettle(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameSettle model) {
    }

    public void onGameMGCommonSelfHeadphone(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfHeadphone model) {
    }

    public void onGameMGCommonSelfMicrophone(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonSelfMicrophone model) {
    }

    public void onGameMGCommonGameUiCustomConfig(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameUiCustomConfig model) {
    }

    /**
     * Score events have no default handling.
     */
    public void onGameMGCommonGameGetScore(@NonNull ISudFSMStateHandle stateHandle, @NonNull SudGIPMGState.MGCommonGameGetScore model) {
    }
}
