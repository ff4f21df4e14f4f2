/*
 * Reads a text file from the app's assets folder and returns its whole content as one string, as
 * used for bundled JSON data.
 */
package com.lanrenia.baselibrary.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取json文件的工具类
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // readLine strips line breaks, so the lines are joined without newlines; JSON
                // still parses because its line breaks are only whitespace.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // On a missing or unreadable asset the error is only printed, and the method returns
            // whatever was read so far, which may be an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
