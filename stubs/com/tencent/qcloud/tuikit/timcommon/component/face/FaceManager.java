// Stand-in for Tencent TUIKit TIMCommon (not served): emoji table; no emoji images ship here, so face keys stay as text.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class FaceManager {
    private static final List<Emoji> emojiList = new ArrayList<>();

    public static List<Emoji> getEmojiList() { return emojiList; }

    public static boolean isFaceChar(String faceChar) {
        for (Emoji e : emojiList) if (e.getFaceKey().equals(faceChar)) return true;
        return false;
    }

    /** Shows the text; returns whether it held a known face key. */
    public static boolean handlerEmojiText(TextView comment, CharSequence content, boolean typing) {
        boolean found = false;
        String s = content == null ? "" : content.toString();
        for (Emoji e : emojiList) if (s.contains(e.getFaceKey())) { found = true; break; }
        if (!typing) comment.setText(s);
        return found;
    }
}
