// Stand-in for VasSonic's SonicSession (com.tencent.sonic.sdk): with no preloading here, the
// session hands its url to the bound client once the client is ready.
package com.tencent.sonic.sdk;

public class SonicSession {
    final String url;
    final SonicSessionConfig config;
    private SonicSessionClient client;
    boolean finished;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (this.client != null) return false;
        this.client = client;
        client.session = this;
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    /** Called by the client when its WebView is ready: the page is loaded through it. */
    public boolean onClientReady() {
        if (client == null) return false;
        client.loadUrl(url, null);
        return true;
    }

    /** Ends the session: the client is let go and no longer reports to it. */
    public void destroy() {
        if (client != null) client.session = null;
        client = null;
    }
}
