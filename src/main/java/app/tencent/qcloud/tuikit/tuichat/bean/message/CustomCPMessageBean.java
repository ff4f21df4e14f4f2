/*
 * Reads a custom IM message whose payload is a JSON object into four strings: an image URL and an
 * id for a left user and for a right user. It reports a fixed label as its summary, and
 * CustomCPMessageHolder reads these fields when it binds the row.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class CustomCPMessageBean extends TUIMessageBean {

    public String businessID = "custom_message_pipei";

    public String lefticon;
    public String leftid;
    public String righticon;
    public String rightid;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // A payload that fails to parse is swallowed by the catch and leaves the fields untouched;
        // a parsed object lacking a key sets that field to null.
        String imMsg = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(imMsg, HashMap.class);
            if (hashMap != null) {
                lefticon = (String) hashMap.get("lefticon");
                leftid = (String) hashMap.get("leftid");

                righticon = (String) hashMap.get("righticon");
                rightid = (String) hashMap.get("rightid");
            }
        } catch (JsonSyntaxException e) {
            // malformed payload is ignored
        }
    }

    @Override
    public String onGetDisplayString() {
        return "[CP速配]";
    }

}
