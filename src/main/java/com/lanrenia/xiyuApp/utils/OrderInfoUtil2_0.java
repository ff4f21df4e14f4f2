/*
 * Builds authorization parameters as a key-value map, turns a map into a URL-encoded query string,
 * and forms a sign parameter. buildAuthInfoMap fills the fields, and buildOrderParam and getSign
 * both take such a map.
 */
package com.lanrenia.xiyuApp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInfoUtil2_0 {
    /**
     * 获取授权参数
     * targetId:应用pid(商家签约的支付宝账号对应的支付宝唯一用户号)
     * appid：支付宝分配给开发者的应用ID
     * rsa2.
     */
    public static Map<String, String> buildAuthInfoMap(String targetId, String appId, String targetId2, boolean rsa2) {
        // appId goes to app_id, targetId to pid and targetId2 to target_id, and rsa2 picks RSA2 or
        // RSA for sign_type. All other entries are constants, and the HashMap keeps no order.
        Map<String, String> keyValues = new HashMap<>();

        //appId
        keyValues.put("app_id", appId);

        //pid
        keyValues.put("pid", targetId);

        keyValues.put("apiname", "com.alipay.account.auth");

        //Methode descrip
        keyValues.put("method", "alipay.open.auth.sdk.code.get");

        //authentication appname
        keyValues.put("app_name", "sc");

        //bizincode
        keyValues.put("biz_type", "openservice");

        //product code
        keyValues.put("product_id", "APP_FAST_LOGIN");

        //scope
        keyValues.put("scope", "auth_user,auth_base");

        //target id
        //登录的用户ID
        keyValues.put("target_id", targetId2);

        keyValues.put("auth_type", "AUTHACCOUNT");

        //signature type
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");

        return keyValues;
    }

    /**
     * Joins every pair as key=encoded value separated by &, in the map's own iteration order,
     * which for a HashMap is unspecified. For example, {a: "x y"} gives a=x+y. An empty map throws
     * IndexOutOfBoundsException at keys.get(-1).
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<String>(map.keySet());

        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = map.get(key);
            authInfo.append(buildKeyValue(key, value, true));
            authInfo.append("&");
        }

        String tailKey = keys.get(keys.size() - 1);
        String tailValue = map.get(tailKey);
        authInfo.append(buildKeyValue(tailKey, tailValue, true));

        return authInfo.toString();
    }

    /**
     * 拼接键值对
     */
    private static String buildKeyValue(String key, String value, boolean isEncode) {
        // When encoding is asked for, only the value is URL-encoded as UTF-8 and the key is not.
        // If the charset lookup fails, the plain value is used instead.
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 生成签名参数, 传入的签名经URL编码后拼接
     *
     * @param map 待签名授权信息
     */
    public static String getSign(Map<String, String> map, String rsa2, boolean rsa) {
        // The returned string depends only on the rsa2 argument, which is URL-encoded and prefixed
        // with sign=; for example, a+b becomes sign=a%2Bb. The map must still be non-empty, since
        // keys.get(keys.size() - 1) runs on it.
        List<String> keys = new ArrayList<String>(map.keySet());
        // key排序
        Collections.sort(keys);

        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = map.get(key);
            buildKeyValue(key, value, false);
        }

        String tailKey = keys.get(keys.size() - 1);
        String tailValue = map.get(tailKey);
        buildKeyValue(tailKey, tailValue, false);
        // If encoding fails, the result is sign= with an empty value.
        String sign = "";
        try {
            sign = URLEncoder.encode(rsa2, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "sign=" + sign;
    }
}
