// Stand-in for Tencent TRTC (native, left out of the build): parameter and data types of TRTCCloud.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20, TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0, TRTC_APP_SCENE_LIVE = 1, TRTC_APP_SCENE_AUDIOCALL = 2, TRTC_APP_SCENE_VOICE_CHATROOM = 3;
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1, TRTC_AUDIO_QUALITY_DEFAULT = 2, TRTC_AUDIO_QUALITY_MUSIC = 3;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0, TRTC_AUDIO_ROUTE_EARPIECE = 1;
    public static final int TRTC_LOG_LEVEL_VERBOSE = 0, TRTC_LOG_LEVEL_DEBUG = 1, TRTC_LOG_LEVEL_INFO = 2, TRTC_LOG_LEVEL_WARN = 3, TRTC_LOG_LEVEL_ERROR = 4, TRTC_LOG_LEVEL_NULL = 6;

    public static class TRTCParams {
        public int sdkAppId, roomId, role = TRTCRoleAnchor;
        public String userId, userSig, strRoomId, privateMapKey, businessInfo;
    }

    public static class TRTCSwitchRoomConfig {
        public int roomId;
        public String strRoomId, userSig, privateMapKey;
    }

    public static class TRTCAudioFrame {
        public byte[] data;
        public int sampleRate, channel;
        public long timestamp;
        public byte[] extraData;
    }

    public static class TRTCAudioFrameCallbackFormat {
        public int sampleRate, channel, samplesPerCall, mode;
    }

    public static class TRTCAudioVolumeEvaluateParams {
        public int interval = 300;
        public boolean enableVadDetection, enableSpectrumCalculation, enablePitchCalculation;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
