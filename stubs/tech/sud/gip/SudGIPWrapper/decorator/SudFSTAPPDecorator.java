// Stand-in for the SUD GIP game SDK wrapper (not served): the app's state notices to the game (no game engine here; the last notice of each state is kept).
package tech.sud.gip.SudGIPWrapper.decorator;

import java.util.HashMap;
import java.util.Map;

public class SudFSTAPPDecorator {
    public final Map<String, Object[]> states = new HashMap<>();

    private void notifyState(String state, Object... values) { states.put(state, values); }

    public void notifyAPPCommonSelfInV2(boolean isIn, int seatIndex, boolean isSeatRandom, int teamId) { notifyState("selfIn", isIn, seatIndex, isSeatRandom, teamId); }
    public void notifyAPPCommonSelfReady(boolean isReady) { notifyState("selfReady", isReady); }
    public void notifyAPPCommonSelfPlaying(boolean isPlaying, String reportGameInfoExtras, String reportGameInfoKey) { notifyState("selfPlaying", isPlaying, reportGameInfoExtras, reportGameInfoKey); }
    public void notifyAPPCommonOpenBgMusic(boolean isOpen) { notifyState("openBgMusic", isOpen); }
    public void notifyAPPCommonOpenSound(boolean isOpen) { notifyState("openSound", isOpen); }
    public void notifyAPPCommonOpenVibrate(boolean isOpen) { notifyState("openVibrate", isOpen); }
    public void notifyAPPCommonSelfTextHitState(boolean isHit, String keyWord, String text) { notifyState("selfTextHit", isHit, keyWord, text); }

    /** Mic audio for the game's speech recognition; with no game engine the frame has no reader. */
    public void pushAudio(java.nio.ByteBuffer buffer, int bufferLength) { }

    /** Forgets every state, as when the game is destroyed. */
    public void destroyMG() { states.clear(); }
}
