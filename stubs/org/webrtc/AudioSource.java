// Stand-in for WebRTC's AudioSource (org.webrtc, stream-webrtc-android; native): captures nothing here.
package org.webrtc;

public class AudioSource {
    AudioSource() {}

    public void dispose() {}
}
