/*
 * Parses a profile-card custom message whose JSON payload supplies several string fields and a
 * list of tags, all stored in public fields by onProcessMessage. It reports a fixed label as its
 * summary.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomMPMessageBean extends TUIMessageBean {

    public String businessID = "custom_message_mingpian";

    public String icon;
    public String name;
    public String custNo;
    public String age;
    public String sex;
    public String sign;
    public String guizu;
    public String caifu;
    /**
     * Starts as an empty list, but onProcessMessage assigns the payload's "tags" value, which is
     * null when that key is absent.
     */
    public List<String> tags = new ArrayList();


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String imMsg = new String(v2TIMMessage.getCustomElem().getData());
        // ClassCastException is caught along with parse errors, so a non-string value stops
        // parsing at that field. For example, a numeric age keeps the name, icon and sex already
        // assigned and leaves caifu through tags as they were.
        try {
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(imMsg, HashMap.class);
            if (hashMap != null) {
                name = (String) hashMap.get("name");
                icon = (String) hashMap.get("icon");
                sex = (String) hashMap.get("sex");
                age = (String) hashMap.get("age");
                caifu = (String) hashMap.get("caifu");
                guizu = (String) hashMap.get("guizu");
                sign = (String) hashMap.get("sign");
                custNo = (String) hashMap.get("custNo");
                // The cast to List<String> is unchecked; Gson gives a list for a JSON array, but
                // the element types are not verified here.
                tags = (List<String>) hashMap.get("tags");
            }
        } catch (JsonSyntaxException | ClassCastException e) {
            // malformed payload is ignored
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[名片]";
    }

}
