// Stand-in for WebRTC's PeerConnectionFactory (org.webrtc, stream-webrtc-android; its native engine
// cannot load here): the engine set-up the app's recorders call. It processes no audio (noise
// suppression and echo cancelling are not done); the app records through MediaRecorder itself.
package org.webrtc;

import android.content.Context;
import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    private PeerConnectionFactory() {}

    /**
     * Loads nothing in this stub, whereas WebRTC's initialize loads the native library and must
     * run before a factory is built.
     */
    public static void initialize(InitializationOptions options) {}

    public static void shutdownInternalTracer() {}

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constraints, the id and the source are ignored, and each call returns a new object tied
     * to nothing native.
     */
    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack();
    }

    public void dispose() {}

    public static class InitializationOptions {
        private InitializationOptions() {}

        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            Builder() {}

            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public Builder setFieldTrials(String fieldTrials) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Options {}

    public static class Builder {
        Builder() {}

        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) {
            return this;
        }

        public Builder setAudioEncoderFactoryFactory(BuiltinAudioEncoderFactoryFactory factory) {
            return this;
        }

        public Builder setAudioDecoderFactoryFactory(BuiltinAudioDecoderFactoryFactory factory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
