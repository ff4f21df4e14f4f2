// Stand-in for Umeng share (not served): sign-in options.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) { needAuthOnGetUserInfo = need; return this; }
}
