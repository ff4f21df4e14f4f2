// Stand-in for JiGuang JVerification (not served): one-tap login result; 6000 = success with the token in content.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extra);
}
