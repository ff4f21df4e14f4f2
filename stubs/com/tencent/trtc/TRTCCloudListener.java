// Stand-in for Tencent TRTC (native, left out of the build): room events; audio frames never arrive here.
package com.tencent.trtc;

import android.os.Bundle;
import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}
    public void onEnterRoom(long result) {}
    public void onExitRoom(int reason) {}
    public void onSwitchRole(int errCode, String errMsg) {}
    public void onSwitchRoom(int errCode, String errMsg) {}
    public void onRemoteUserEnterRoom(String userId) {}
    public void onRemoteUserLeaveRoom(String userId, int reason) {}
    public void onUserAudioAvailable(String userId, boolean available) {}
    public void onUserSubStreamAvailable(String userId, boolean available) {}
    public void onRemoteAudioStatusUpdated(String userId, int status, int reason, Bundle extraInfo) {}
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}
    public void onConnectionLost() {}
    public void onAudioRouteChanged(int newRoute, int oldRoute) {}
    public void onStartPublishing(int err, String errMsg) {}
    public void onStopPublishing(int err, String errMsg) {}
    public void onStartPublishMediaStream(String taskId, int code, String message, Bundle extraInfo) {}
    public void onUpdatePublishMediaStream(String taskId, int code, String message, Bundle extraInfo) {}
    public void onStopPublishMediaStream(String taskId, int code, String message, Bundle extraInfo) {}

    public interface TRTCAudioFrameListener {
        void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
        void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
        void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId);
        void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
        void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
        void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
    }
}
