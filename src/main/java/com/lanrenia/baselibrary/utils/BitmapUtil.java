/*
 * Saves a Bitmap as a JPEG into the shared image collection through the activity's
 * ContentResolver, then reports success or failure with a ToastUtil toast.
 */
package com.lanrenia.baselibrary.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class BitmapUtil {

    // 保存图片到相册
    public static void SaveImage(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The display name is the current time in epoch milliseconds plus .jpg, so two saves in
        // the same millisecond get the same name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = activity.getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG quality. Any exception from insert, openOutputStream
            // or compress lands in the catch and shows the failure toast.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            ToastUtil.show("保存成功");
        } catch (Exception e) {
            ToastUtil.show("保存失败");
        }
    }
}
