// Stand-in for VasSonic's SonicEngine (com.tencent.sonic.sdk): the process-wide engine that makes
// sessions for urls.
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;
    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) instance = new SonicEngine(runtime, config);
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("createInstance first");
        return instance;
    }

    /**
     * Each non-empty url gets a new session; VasSonic may instead return one preloaded for that
     * url.
     */
    public SonicSession createSession(String url, SonicSessionConfig config) {
        return url == null || url.isEmpty() ? null : new SonicSession(url, config);
    }
}
