// Stand-in for VasSonic's SonicSessionClient (com.tencent.sonic.sdk): the WebView side of a
// session; the session asks it to load the page.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    protected SonicSession session;

    public abstract void loadUrl(String url, Bundle extraData);

    public void pageFinish(String url) {
        if (session != null) session.finished = true;
    }
}
