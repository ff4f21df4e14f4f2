// Stand-in for the Tencent IM SDK (not served; native): base of message elements.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMElem implements Serializable {
    public static class V2ProgressInfo {
        private final long currentSize, totalSize;
        public V2ProgressInfo(long currentSize, long totalSize) { this.currentSize = currentSize; this.totalSize = totalSize; }
        public long getCurrentSize() { return currentSize; }
        public long getTotalSize() { return totalSize; }
    }
}
