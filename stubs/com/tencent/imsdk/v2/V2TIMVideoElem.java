// Stand-in for the Tencent IM SDK (not served; native): video element (local file and its snapshot).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath, videoType, snapshotPath;
    private final int duration;
    V2TIMVideoElem(String videoPath, String videoType, int duration, String snapshotPath) { this.videoPath = videoPath; this.videoType = videoType; this.duration = duration; this.snapshotPath = snapshotPath; }
    public String getVideoPath() { return videoPath; }
    public String getVideoType() { return videoType; }
    public int getDuration() { return duration; }
    public String getSnapshotPath() { return snapshotPath; }
}
