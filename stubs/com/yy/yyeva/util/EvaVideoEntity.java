// Stand-in for YYEVA (not served): a downloaded EVA animation (its local file).
package com.yy.yyeva.util;

import java.io.File;

public class EvaVideoEntity {
    public File mCacheDir;
    public EvaVideoEntity(File mCacheDir) { this.mCacheDir = mCacheDir; }
}
