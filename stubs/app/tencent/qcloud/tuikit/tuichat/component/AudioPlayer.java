// Stand-in for the TUIChat module (not in the tree): plays one audio file with MediaPlayer.
package app.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;
    private Callback callback;

    public interface Callback { void onCompletion(Boolean success); }

    public static AudioPlayer getInstance() { return INSTANCE; }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.callback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> finish(true));
            player.prepare();
            player.start();
        } catch (Exception e) {
            finish(false);
        }
    }

    public void stopPlay() {
        if (player != null) finish(false);
    }

    public boolean isPlaying() { return player != null && player.isPlaying(); }

    private void finish(boolean success) {
        if (player != null) { try { player.release(); } catch (Exception ignored) { } player = null; }
        Callback cb = callback;
        callback = null;
        if (cb != null) cb.onCompletion(success);
    }
}
