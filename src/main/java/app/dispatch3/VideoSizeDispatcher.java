/*
 * Forwards video size changes, with the player, width and height, to j9.c for mode 0 or m7.a
 * otherwise, after casting the stored view to that type, which must therefore be a j9 or m7
 * instance.
 */
package app.dispatch3;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.j9;
import com.inmobi.media.m7;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final View view;
    public final int mode;

    public VideoSizeDispatcher(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (mode) {
            case 0:
                j9.c((j9) view, mediaPlayer, width, height);
                return;
            default:
                m7.a((m7) view, mediaPlayer, width, height);
        }
    }
}
