// Stand-in for WebRTC's AudioTrack (org.webrtc, stream-webrtc-android; native): holds its volume and
// enabled state and carries no audio here.
package org.webrtc;

public class AudioTrack {
    private double volume = 1.0;
    private boolean enabled = true;

    AudioTrack() {}

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public boolean setEnabled(boolean enabled) {
        boolean changed = this.enabled != enabled;
        this.enabled = enabled;
        return changed;
    }

    public void dispose() {}
}
