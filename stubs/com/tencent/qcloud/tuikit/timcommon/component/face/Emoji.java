// Stand-in for Tencent TUIKit TIMCommon (not served): one emoji, written in text as its face key ("[name]").
package com.tencent.qcloud.tuikit.timcommon.component.face;

public class Emoji {
    private final String faceKey;
    public Emoji(String faceKey) { this.faceKey = faceKey; }
    public String getFaceKey() { return faceKey; }
}
