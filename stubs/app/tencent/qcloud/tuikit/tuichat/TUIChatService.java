// Stand-in for the TUIChat module (not in the tree): the chat kit's application context.
package app.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import app.tencent.qcloud.tuicore.TUIConfig;

public class TUIChatService {
    public static Context getAppContext() { return TUIConfig.getAppContext(); }
}
