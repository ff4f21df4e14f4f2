// Stand-in for WebRTC's MediaConstraints (org.webrtc, stream-webrtc-android): the key/value pairs the
// app's recorders hand to an audio source.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public final List<KeyValuePair> mandatory = new ArrayList<>();

    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
