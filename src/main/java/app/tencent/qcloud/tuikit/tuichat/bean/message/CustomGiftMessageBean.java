/*
 * Holds a gift message parsed from a JSON payload into four strings: an image url, an effect, a
 * gift name and a count. CustomGiftMessageHolder shows the url, name and count. The summary is a
 * fixed label, and quoted replies use CustomLinkReplyQuoteBean.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import app.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

import java.util.HashMap;

public class CustomGiftMessageBean extends TUIMessageBean {

    public static final int CUSTOM_CARD_ID = 30;
    public String businessID = "custom_message_gift";
    private String url;
    private String effect;
    public String giftname;
    public String giftnum;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Every value must be a JSON string, for example "3" rather than 3, because Gson maps JSON
        // numbers to Double and the String casts accept only strings. A malformed payload leaves
        // all fields unchanged, and a parsed object missing a key sets that field to null.
        String imMsg = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(imMsg, HashMap.class);
            if (hashMap != null) {
                url = (String) hashMap.get("url");
                effect = (String) hashMap.get("effect");

                giftname = (String) hashMap.get("giftname");
                giftnum = (String) hashMap.get("giftnum");
            }
        } catch (JsonSyntaxException e) {
            // malformed payload is ignored
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[礼物]";
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }

}
