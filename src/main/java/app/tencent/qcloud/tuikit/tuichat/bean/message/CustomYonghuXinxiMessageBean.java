/*
 * Turns the JSON payload of a custom IM message into public profile fields that
 * CustomYonghuMessageHolder reads. The summary text for the message is fixed as "[名片]".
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
 * 用户详细信息
 */
public class CustomYonghuXinxiMessageBean extends TUIMessageBean {

    public String businessID = "custom_message_yonghuxinxi";

    public String name;
    public String icon;
    public String sex;
    public String age;
    public String caifu;
    public String guizu;
    public String sign;
    /**
     * Starts empty, but parsing replaces it with the "tags" entry, which is null when the key is
     * absent.
     */
    public List<String> tags = new ArrayList<>();
    public String custNo;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the bytes with the platform default charset.
        String dataStr = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        try {
            // Parsed into a raw HashMap, so each value is cast afterwards. Gson reads JSON numbers
            // as Double and arrays as lists, so a numeric field fails its String cast with a
            // ClassCastException, which the catch below does not cover.
            HashMap map = gson.fromJson(dataStr, HashMap.class);
            if (map != null) {
                name = (String) map.get("name");
                icon = (String) map.get("icon");
                sex = (String) map.get("sex");
                age = (String) map.get("age");
                caifu = (String) map.get("caifu");
                guizu = (String) map.get("guizu");
                sign = (String) map.get("sign");
                custNo = (String) map.get("custNo");
                tags = (List<String>) map.get("tags");
            }
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[名片]";
    }
}
