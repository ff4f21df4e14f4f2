// Stand-in for the Tencent IM SDK (not served; native): image element; the local file stands for every size.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0, V2TIM_IMAGE_TYPE_THUMB = 1, V2TIM_IMAGE_TYPE_LARGE = 2;
    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, o);
        String url = path == null ? "" : android.net.Uri.fromFile(new java.io.File(path)).toString();
        // All three sizes get the local file's URI and full pixel size, where the SDK gives server
        // copies; an undecodable file gives 0 by 0.
        for (int type = 0; type < 3; type++) imageList.add(new V2TIMImage(type, url, Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)));
    }
    public String getPath() { return path; }
    public List<V2TIMImage> getImageList() { return imageList; }

    public static class V2TIMImage implements Serializable {
        private final int type, width, height;
        private final String url;
        V2TIMImage(int type, String url, int width, int height) { this.type = type; this.url = url; this.width = width; this.height = height; }
        public int getType() { return type; }
        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}
