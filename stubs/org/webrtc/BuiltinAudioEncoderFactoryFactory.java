// Stand-in for WebRTC's BuiltinAudioEncoderFactoryFactory (org.webrtc, stream-webrtc-android; native):
// handed to the factory builder, encodes nothing here.
package org.webrtc;

public class BuiltinAudioEncoderFactoryFactory {}
