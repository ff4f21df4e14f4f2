// Stand-in for WebRTC's BuiltinAudioDecoderFactoryFactory (org.webrtc, stream-webrtc-android; native):
// handed to the factory builder, decodes nothing here.
package org.webrtc;

public class BuiltinAudioDecoderFactoryFactory {}
