// Stand-in for the Tencent IM SDK (not served; native): filter of getConversationListByFilter (0 = any type).
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;
    public int getConversationType() { return conversationType; }
    public void setConversationType(int conversationType) { this.conversationType = conversationType; }
}
