// Stand-in for JiGuang JVerification (not served): events of the carrier's auth page (never shown here).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
