// Stand-in for the Tencent IM SDK (not served; native): sound element; "downloading" copies the local file.
package com.tencent.imsdk.v2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;
    V2TIMSoundElem(String path, int duration) { this.path = path; this.duration = duration; }
    public String getPath() { return path; }
    public int getDuration() { return duration; }
    /** Id of the sound file: its file name here (the local file is the only copy). */
    public String getUUID() { return path == null ? null : new File(path).getName(); }
    public int getDataSize() { return path == null ? 0 : (int) new File(path).length(); }

    public void downloadSound(String soundPath, V2TIMDownloadCallback callback) {
        V2TIMManager.post(() -> {
            try {
                if (!new File(soundPath).equals(new File(path))) Files.copy(new File(path).toPath(), new File(soundPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (callback != null) { callback.onProgress(new V2ProgressInfo(getDataSize(), getDataSize())); callback.onSuccess(); }
            } catch (Exception e) {
                if (callback != null) callback.onError(6017, String.valueOf(e.getMessage()));
            }
        });
    }
}
