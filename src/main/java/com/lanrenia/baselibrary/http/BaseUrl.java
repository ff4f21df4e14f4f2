/*
 * Fixed API endpoint strings. BASE and the paths built from it are computed once when the class
 * loads, so a later change to BASE_URL does not reach them.
 */
package com.lanrenia.baselibrary.http;

public class BaseUrl {

    public static String BASE_URL = "https://api.app-backend.example/prod-api";

    private static String getBaseUrl() {
        return BASE_URL;
    }


    public static String BASE = getBaseUrl();

    public static String IP = BASE + "/api/v1/";
    public static String IPV2 = BASE + "/api/v1/v2/";
    public static String BASE_ADDRESS = BASE + "/api/v1";
}
