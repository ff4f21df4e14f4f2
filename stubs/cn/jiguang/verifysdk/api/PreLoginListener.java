// Stand-in for JiGuang JVerification (not served): pre-login (number prefetch) result; 7000 = success.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject extra);
}
