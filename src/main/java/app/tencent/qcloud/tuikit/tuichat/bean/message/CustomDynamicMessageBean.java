/*
 * Holds a custom message that points to a post. onProcessMessage reads an image url, a time string
 * and an id from its JSON payload. The summary text is a fixed label, and replies that quote it
 * use CustomLinkReplyQuoteBean. CustomDynamicMessageHolder shows the url and time and passes the
 * id on when the card is tapped.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import app.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

import java.util.HashMap;

public class CustomDynamicMessageBean extends TUIMessageBean {

    public String businessID = "custom_message_dongtai";
    private String url;
    private String id;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The payload "id"; getId() and setId() are the base message id accessors.
     */
    public String getDynamicId() {
        return id;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Each value must be a JSON string, because Gson maps JSON numbers to Double and the
        // String casts below accept only strings. A parsed object missing a key sets that field to
        // null, and a malformed payload leaves all three fields as they were.
        String imMsg = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(imMsg, HashMap.class);
            if (hashMap != null) {
                url = (String) hashMap.get("url");
                time = (String) hashMap.get("time");
                id = (String) hashMap.get("id");
            }
        } catch (JsonSyntaxException e) {
            // malformed payload is ignored
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[动态]";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
