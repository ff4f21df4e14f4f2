// Stand-in for the SUD GIP game SDK wrapper (not served): payloads of the game's state callbacks.
package tech.sud.gip.SudGIPWrapper.state;

public class SudGIPMGState {
    public static class MGCommonPlayerIn { public boolean isIn; }
    public static class MGCommonSelfClickJoinBtn { public int seatIndex; }
    public static class MGCommonSelfClickReadyBtn { }
    public static class MGCommonSelfClickStartBtn { }
    public static class MGCommonSelfClickGameSettleAgainBtn { }
    public static class MGCommonSelfClickGameSettleCloseBtn { }
    public static class MGCommonSelfClickGamePlayerIcon { }
    public static class MGCommonGameASR { public boolean isOpen; }
    public static class MGCommonKeyWordToHit { public String word; }
    public static class MGCommonGameState { public int gameState; }
    public static class MGCommonGameSettle { }
    public static class MGCommonSelfHeadphone { public boolean isOn; }
    public static class MGCommonSelfMicrophone { public boolean isOn; public int state; }
    public static class MGCommonGameUiCustomConfig { }
    public static class MGCommonGameGetScore { }
}
