// Stand-in for Tencent TUIKit TIMCommon (not served): one sticker of a custom face group.
package com.tencent.qcloud.tuikit.timcommon.component.face;

public class CustomFace {
    private final String faceKey;
    public CustomFace(String faceKey) { this.faceKey = faceKey; }
    public String getFaceKey() { return faceKey; }
}
