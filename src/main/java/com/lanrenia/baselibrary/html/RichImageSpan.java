/*
 * An ImageSpan that draws a bitmap inside text and also keeps the Uri it came from; getSource
 * returns that Uri as text.
 */
package com.lanrenia.baselibrary.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;

public class RichImageSpan extends ImageSpan {
    private Uri mUri;

    public RichImageSpan(Context context, Bitmap bitmap, Uri uri) {
        super(context, bitmap);
        mUri = uri;
    }

    public String getSource() {
        return mUri.toString();
    }

}
