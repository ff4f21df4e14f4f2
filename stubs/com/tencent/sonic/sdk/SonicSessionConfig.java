// Stand-in for VasSonic's SonicSessionConfig (com.tencent.sonic.sdk): session settings.
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    boolean supportLocalServer;

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setSupportLocalServer(boolean support) {
            config.supportLocalServer = support;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
