/*
 * Decodes a shared live-room custom message. onProcessMessage reads the custom element's bytes as
 * a JSON object and copies roomId, icon, showId and isSuo into public fields for a holder to draw.
 * onGetDisplayString returns a fixed summary.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享直播间
 */
public class CustomROOMMessageBean extends TUIMessageBean {
    public String businessID = "custom_message_shareroom";

    public String icon;
    public String showId;
    public String roomId;
    public String isSuo;

    /**
     * onProcessMessage never fills this list, so it stays empty.
     */
    public List<String> tags = new ArrayList<>();

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String roomInfo = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            // The JSON is parsed into a generic map, so each value read must be a JSON string for
            // its cast. An absent key leaves its field null, and malformed JSON leaves every field
            // unset.
            HashMap<String, Object> data = gson.fromJson(roomInfo, HashMap.class);

            if (null != data) {
                roomId = (String) data.get("roomId");
                icon = (String) data.get("icon");
                showId = (String) data.get("showId");
                isSuo = (String) data.get("isSuo");
            }

        } catch (JsonSyntaxException ignored) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[直播间]";
    }
}
