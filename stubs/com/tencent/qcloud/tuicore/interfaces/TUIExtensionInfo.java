// Stand-in for Tencent TUICore (not served): one extension entry (text, weight, click handler).
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private String text;
    private int weight;
    private TUIExtensionEventListener extensionListener;
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public TUIExtensionEventListener getExtensionListener() { return extensionListener; }
    public void setExtensionListener(TUIExtensionEventListener extensionListener) { this.extensionListener = extensionListener; }
}
