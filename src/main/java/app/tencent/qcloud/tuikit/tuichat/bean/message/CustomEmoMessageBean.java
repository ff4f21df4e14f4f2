/*
 * Wraps a custom message carrying one image url, read from the "url" key of its JSON payload,
 * which CustomEmoMessageHolder loads as an animated GIF. It reports a fixed label as its summary
 * and uses CustomLinkReplyQuoteBean for quoted replies.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import app.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

import java.util.HashMap;

public class CustomEmoMessageBean extends TUIMessageBean {

    public String businessID = "custom_message_biaoqing";
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A payload that fails to parse leaves url unchanged; a parsed object without the "url"
        // key sets url to null.
        String imMsg = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(imMsg, HashMap.class);
            if (hashMap != null) {
                url = (String) hashMap.get("url");
            }
        } catch (JsonSyntaxException e) {
            // malformed payload is ignored
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[表情]";
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }

}
