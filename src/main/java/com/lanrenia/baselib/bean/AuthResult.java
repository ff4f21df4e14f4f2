/*
 * Wraps the map from an authorization call. It keeps the raw status and result strings and pulls
 * result_code and auth_code out of the ampersand-separated result.
 */
package com.lanrenia.baselib.bean;

import java.util.Map;

/**
 * 支付宝授权结果(AuthTask.authV2 返回的 map); result 形如 success="true"&auth_code="xx"&result_code="200".
 */
public class AuthResult {
    private final String resultStatus;
    private final String result;
    private String resultCode;
    private String authCode;

    /**
     * A null map or null result leaves every field null. Pairs without '=' are skipped, and a
     * later duplicate key overwrites an earlier one.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        if (result == null) return;
        for (String pair : result.split("&")) {
            // indexOf finds the first '=', so a value may itself contain '='.
            int i = pair.indexOf('=');
            if (i < 0) continue;
            String value = pair.substring(i + 1);
            // With removeBrackets, one pair of enclosing double quotes is stripped, so "200" in
            // quotes becomes 200; the length check leaves a lone quote character as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, i);
            // Other keys, such as success, are ignored.
            if (key.equals("result_code")) resultCode = value;
            else if (key.equals("auth_code")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
