// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): the design size the
// screens are scaled to.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    /**
     * These defaults are fixed here; the library reads the design sizes from the manifest's
     * meta-data.
     */
    int designWidthInDp = 360;
    int designHeightInDp = 640;
    boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int dp) {
        designWidthInDp = dp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int dp) {
        designHeightInDp = dp;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }
}
