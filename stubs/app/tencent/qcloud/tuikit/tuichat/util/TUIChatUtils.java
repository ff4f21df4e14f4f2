// Stand-in for the TUIChat module (not in the tree): chat type test.
package app.tencent.qcloud.tuikit.tuichat.util;

import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIChatUtils {
    public static boolean isC2CChat(int chatType) { return chatType == ChatInfo.TYPE_C2C; }
}
