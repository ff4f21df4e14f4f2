// Stand-in for Tencent TRTC (native, left out of the build): a room that always succeeds and carries no audio; callbacks on the main thread.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    private static TRTCCloud sharedInstance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int logLevel;
    private static boolean consoleEnabled;

    private TRTCCloudListener listener;
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    private TRTCCloudDef.TRTCParams params;
    private boolean inRoom, localAudio, customAudioCapture, localMute, allRemoteMute, mixExternalPublish, mixExternalPlayout;
    private int role = TRTCCloudDef.TRTCRoleAnchor, audioQuality, audioRoute, captureVolume = 100, playoutVolume = 100;
    private TRTCCloudDef.TRTCAudioVolumeEvaluateParams volumeParams;
    private TRTCCloudDef.TRTCAudioFrameCallbackFormat capturedFormat, mixedPlayFormat;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) sharedInstance = new TRTCCloud();
        return sharedInstance;
    }
    public static synchronized void destroySharedInstance() {
        if (sharedInstance != null) sharedInstance.release();
        sharedInstance = null;
    }
    public static void setLogLevel(int level) { logLevel = level; }
    public static void setConsoleEnabled(boolean enabled) { consoleEnabled = enabled; }

    public TRTCCloud createSubCloud() { return new TRTCCloud(); }
    public void destroySubCloud(TRTCCloud subCloud) { if (subCloud != null) subCloud.release(); }

    private void release() {
        inRoom = false;
        listener = null;
        listeners.clear();
        audioFrameListener = null;
    }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }
    public void addListener(TRTCCloudListener listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void removeListener(TRTCCloudListener listener) { listeners.remove(listener); }

    private interface Event { void on(TRTCCloudListener l); }
    private void emit(Event e) {
        MAIN.post(() -> {
            if (listener != null) e.on(listener);
            for (TRTCCloudListener l : listeners) e.on(l);
        });
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        this.params = params;
        if (params != null) role = params.role;
        inRoom = true;
        // TRTC passes the time taken in milliseconds or a negative error code; here the value is
        // at least 1, so onEnterRoom never reports a failure.
        emit(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }
    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        localAudio = false;
        if (was) emit(l -> l.onExitRoom(0));
    }
    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        if (params != null && config != null) {
            params.roomId = config.roomId;
            params.strRoomId = config.strRoomId;
            if (config.userSig != null) params.userSig = config.userSig;
        }
        emit(l -> l.onSwitchRoom(0, ""));
    }
    public void switchRole(int role) {
        this.role = role;
        if (role == TRTCCloudDef.TRTCRoleAudience) localAudio = false;
        emit(l -> l.onSwitchRole(0, ""));
    }

    public void startLocalAudio() { startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT); }
    public void startLocalAudio(int quality) { audioQuality = quality; localAudio = true; }
    public void stopLocalAudio() { localAudio = false; }
    public void muteLocalAudio(boolean mute) { localMute = mute; }
    /**
     * Ignored here, as is setRemoteAudioVolume; in TRTC they silence or scale one remote user's
     * audio.
     */
    public void muteRemoteAudio(String userId, boolean mute) {}
    public void muteAllRemoteAudio(boolean mute) { allRemoteMute = mute; }
    public void setRemoteAudioVolume(String userId, int volume) {}
    public void setAudioRoute(int route) {
        int old = audioRoute;
        audioRoute = route;
        if (old != route) emit(l -> l.onAudioRouteChanged(route, old));
    }
    public void setAudioCaptureVolume(int volume) { captureVolume = volume; }
    public void setAudioPlayoutVolume(int volume) { playoutVolume = volume; }
    /**
     * The settings are only stored; TRTC then reports volumes through onUserVoiceVolume at the set
     * interval, which this stub never calls.
     */
    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) { volumeParams = enable ? params : null; }
    public void enableMixExternalAudioFrame(boolean enablePublish, boolean enablePlayout) { mixExternalPublish = enablePublish; mixExternalPlayout = enablePlayout; }
    public void enableCustomAudioCapture(boolean enable) { customAudioCapture = enable; }
    /** Custom audio goes to the room; with nobody else in the stand-in room it is dropped. */
    public void sendCustomAudioData(TRTCCloudDef.TRTCAudioFrame frame) {}
    /**
     * The listener is stored but never given frames, unlike TRTC, which delivers captured and
     * played PCM audio to it.
     */
    public int setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) { audioFrameListener = listener; return 0; }
    public int setCapturedAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) { capturedFormat = format; return 0; }
    public int setMixedPlayAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) { mixedPlayFormat = format; return 0; }
}
