// Stand-in for zxing-lite's DecodeConfig (com.king.zxing): how frames are decoded.
package com.king.zxing;

/**
 * Holds only these two flags, while zxing-lite's DecodeConfig also carries decode hints and an
 * analysis area.
 */
public class DecodeConfig {
    boolean supportVerticalCode;
    boolean supportLuminanceInvert;

    public DecodeConfig setSupportVerticalCode(boolean support) {
        supportVerticalCode = support;
        return this;
    }

    public DecodeConfig setSupportLuminanceInvert(boolean support) {
        supportLuminanceInvert = support;
        return this;
    }

    public boolean isSupportVerticalCode() {
        return supportVerticalCode;
    }

    public boolean isSupportLuminanceInvert() {
        return supportLuminanceInvert;
    }
}
