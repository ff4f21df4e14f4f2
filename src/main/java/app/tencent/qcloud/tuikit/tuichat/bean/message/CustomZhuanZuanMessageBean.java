/*
 * Holds the zuanshi and type strings parsed from a custom IM message's JSON payload. A quote of
 * this message is built with CustomLinkReplyQuoteBean, and its summary text is "[转赠]".
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import app.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

import java.util.HashMap;

/**
 * 转赠钻石 自定义消息
 */

public class CustomZhuanZuanMessageBean extends TUIMessageBean {

    public String businessID = "zengsongzuanshi";
    private String zuanshi;
    private String type;

    public String getZuanshi() {
        return zuanshi;
    }

    public void setZuanshi(String zuanshi) {
        this.zuanshi = zuanshi;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String dataStr = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        try {
            // Both values are cast to String, so a numeric JSON value fails the cast, and only
            // JsonSyntaxException is caught. When the payload is malformed, or parses to null,
            // both fields stay unchanged.
            HashMap map = gson.fromJson(dataStr, HashMap.class);
            if (map != null) {
                zuanshi = (String) map.get("zuanshi");
                type = (String) map.get("type");
            }
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Class used to build the quote preview when this message is replied to.
        return CustomLinkReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return "[转赠]";
    }

}
