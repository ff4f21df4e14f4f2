// Stand-in for JiGuang JVerification (not served): look of the carrier's auth page.
package cn.jiguang.verifysdk.api;

/**
 * Only four settings are kept here; the SDK's builder has many more for its auth page.
 */
public class JVerifyUIConfig {
    boolean statusBarColorWithNav, privacyTextCenterGravity, privacyWithBookTitleMark;
    int privacyCheckboxSize;

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();
        public Builder setStatusBarColorWithNav(boolean b) { config.statusBarColorWithNav = b; return this; }
        public Builder setPrivacyTextCenterGravity(boolean b) { config.privacyTextCenterGravity = b; return this; }
        public Builder setPrivacyCheckboxSize(int size) { config.privacyCheckboxSize = size; return this; }
        public Builder setPrivacyWithBookTitleMark(boolean b) { config.privacyWithBookTitleMark = b; return this; }
        public JVerifyUIConfig build() { return config; }
    }
}
