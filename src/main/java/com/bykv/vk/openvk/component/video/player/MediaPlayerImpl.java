/*
 * Adapts the platform MediaPlayer to MediaPlayerBase. The constructor creates the player, wires a
 * subtitle controller by reflection on older SDKs and selects the music stream. It then registers
 * one listener object that forwards every player callback to the base class notify methods through
 * a weak reference. Release is guarded by a lock and a flag, so the player is released once, and
 * both reset and release close any data source, call resetState and then rebind the listeners.
 * Most other calls pass straight through to the player, and several swallow errors and return a
 * fallback value.
 */
package com.bykv.vk.openvk.component.video.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.webkit.internal.f_2;

import com.bykv.vk.openvk.component.video.core.source.FileDataSource;
import com.bykv.vk.openvk.component.video.core.source.file.MediaFileHelper;
import com.bykv.vk.openvk.component.video.api.ContextProvider;
import com.bykv.vk.openvk.component.video.api.PlaybackSpeedProvider;
import com.bykv.vk.openvk.component.video.api.model.MediaFileDescriptor;
import com.bytedance.component.sdk.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MediaPlayerImpl extends MediaPlayerBase {

    /**
     * Created once in the constructor and never reassigned; after release it stays in place and
     * only the released flag records that it is gone.
     */
    private final MediaPlayer mediaPlayer;

    /**
     * Guards construction, release and setDisplay, so a display can't be attached while release is
     * running.
     */
    private final Object lock = new Object();
    /**
     * Set once inside release; later release calls do nothing, and setDisplay returns early once
     * it is true.
     */
    private volatile boolean released;
    /**
     * The last surface passed to setSurface; it is released when replaced, on release and in
     * finalize.
     */
    private Surface surface;
    /**
     * Set only by the MediaFileDescriptor overload of setDataSource; reset and release close and
     * clear it.
     */
    private FileDataSource dataSource;
    private final PlayerEventListener listener;
    public MediaPlayerImpl() {
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
        }
        attachSubtitleController(mediaPlayer);
        // A failure here is ignored so construction still completes with the player's default
        // stream.
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable ignored) {
        }
        // The listener needs this instance, so it is created only after the player exists;
        // bindListeners then registers it.
        listener = new PlayerEventListener(this);
        bindListeners();
    }

    /**
     * Returns at once on SDK 28 and above. Below that, it builds a SubtitleController through
     * reflection with the app context and null time provider and listener, and gives it a Handler.
     * It then anchors the controller on the player with a null anchor. Any failure abandons the
     * step silently and leaves the player usable.
     */
    private void attachSubtitleController(MediaPlayer mp) {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        try {
            Class<?> clz_mediatimeprovider = Class.forName("android.media.MediaTimeProvider");
            Class<?> clz_subtitlecontroller = Class.forName("android.media.SubtitleController");
            Class<?> clz_subtitlecontroller_anchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> clz_subtitlecontroller_listener = Class.forName("android.media.SubtitleController$Listener");
            Constructor<?> subtitlecontroller_constructor = clz_subtitlecontroller.getConstructor(Context.class, clz_mediatimeprovider, clz_subtitlecontroller_listener);
            Object subtitle_controller = subtitlecontroller_constructor.newInstance(ContextProvider.getContext(), null, null);
            Field f_mHandler = clz_subtitlecontroller.getDeclaredField("mHandler");
            f_mHandler.setAccessible(true);
            try {
                // A Handler made this way binds to the calling thread's Looper; if that fails, the
                // method returns without anchoring the controller.
                f_mHandler.set(subtitle_controller, new Handler());
            } catch (Throwable ignored) {
                return;
            } finally {
                // Accessibility is restored whether or not the set succeeded, including on the
                // early return above.
                f_mHandler.setAccessible(false);
            }
            Method m_setsubtitleanchor = mp.getClass().getMethod("setSubtitleAnchor", clz_subtitlecontroller, clz_subtitlecontroller_anchor);
            m_setsubtitleanchor.invoke(mp, subtitle_controller, null);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each callback resolves the owner first. If the owner has been collected, or the notify call
     * throws, the callback does nothing, and the boolean callbacks return false.
     */
    public static class PlayerEventListener implements MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener {

        /**
         * Held weakly, so the registration on the MediaPlayer does not keep the wrapper reachable.
         */
        private final WeakReference<MediaPlayerImpl> owner;

        public PlayerEventListener(MediaPlayerImpl player) {
            this.owner = new WeakReference<>(player);
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    player.notifyPrepared();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    player.notifyCompletion();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    return player.notifyInfo(what, extra);
                }
            } catch (Throwable ignored) {
            }
            return false;
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    return player.notifyError(what, extra);
                }
            } catch (Throwable ignored) {
            }
            // Returning false tells MediaPlayer the error was not handled, which makes it call
            // onCompletion next.
            return false;
        }

        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    player.notifySeekComplete();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    // The last two arguments are always 1 here; only width and height come from
                    // the player.
                    player.notifyVideoSizeChanged(width, height, 1, 1);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
            try {
                MediaPlayerBase player = owner.get();
                if (player != null) {
                    player.notifyBufferingUpdate(percent);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The field is cleared after release, so repeated calls are harmless; errors from release are
     * ignored.
     */
    private void releaseSurface() {
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The same object takes all seven callbacks; this runs again after every resetState call in
     * reset and release.
     */
    private void bindListeners() {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
    }

    /**
     * Close errors are ignored, and the field is cleared either way, so a second call is a no-op.
     */
    private void closeDataSource() {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (Throwable ignored) {
            }
            dataSource = null;
        }
    }

    @Override
    public void pause() throws Throwable {
        mediaPlayer.pause();
    }

    /**
     * Muting sets both channels to 0; unmuting restores both to full volume 1.
     */
    @Override
    public void setMuted(boolean isMuted) throws Throwable {
        if (mediaPlayer == null) {
            return;
        }
        if (isMuted) {
            mediaPlayer.setVolume(0, 0);
        } else {
            mediaPlayer.setVolume(1f, 1f);
        }
    }

    @Override
    public int getVideoHeight() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    @Override
    public void start() throws Throwable {
        mediaPlayer.start();
    }

    /**
     * Order matters: the player is released and flagged first, then the surface, the data source
     * and the base state are cleared, and listeners are rebound. Holding the lock keeps setDisplay
     * from running between these steps.
     */
    @Override
    public void release() throws Throwable {
        synchronized (lock) {
            if (!released) {
                mediaPlayer.release();
                released = true;
                releaseSurface();
                closeDataSource();
                resetState();
                bindListeners();
            }
        }
    }

    @Override
    public void stop() throws Throwable {
        mediaPlayer.stop();
    }

    @Override
    public void reset() throws Throwable {
        // A failing player reset is ignored so the cleanup below still runs; unlike release, the
        // current surface is kept.
        try {
            mediaPlayer.reset();
        } catch (Throwable ignored) {
        }
        closeDataSource();
        resetState();
        bindListeners();
    }

    @Override
    public long getDuration() {
        // Returns 0 if the player throws, for example in a state where duration can't be read; the
        // int result widens to long.
        int _duration = 0;
        try {
            _duration = mediaPlayer.getDuration();
        } catch (Throwable ignored) {
        }
        return _duration;
    }

    @Override
    public void prepareAsync() {
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        releaseSurface();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) throws Throwable {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setLooping(boolean looping) throws Throwable {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public long getCurrentPosition() {
        // Same fallback as getDuration: 0 when the player throws.
        int _currentPosition = 0;
        try {
            _currentPosition = mediaPlayer.getCurrentPosition();
        } catch (Throwable ignored) {
        }
        return _currentPosition;
    }

    @Override
    public int getVideoWidth() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) throws Throwable {
        // Skips when released, when the holder or its surface is null, or when canSetDisplay from
        // the base class is false. Errors from the player are swallowed.
        synchronized (lock) {
            try {
                if (released || surfaceHolder == null ||
                        surfaceHolder.getSurface() == null || !canSetDisplay) {
                    return;
                }
                mediaPlayer.setDisplay(surfaceHolder);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    @TargetApi(14)
    public void setSurface(Surface surface) {
        // The previous surface is released before the new one is stored and handed to the player;
        // passing null just clears it.
        releaseSurface();
        this.surface = surface;
        mediaPlayer.setSurface(surface);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setPlaybackSpeed(PlaybackSpeedProvider speedProvider) throws Throwable {
        // Reads the current params and changes only the speed, so the other settings in them are
        // written back unchanged.
        PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
        playbackParams.setSpeed(speedProvider.getSpeed());
        mediaPlayer.setPlaybackParams(playbackParams);
    }

    @Override
    public void setDataSource(String dataSource) throws Throwable {
        Uri parse = Uri.parse(dataSource);
        String scheme = parse.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            mediaPlayer.setDataSource(parse.getPath());
        } else {
            mediaPlayer.setDataSource(dataSource);
        }
    }

    @Override
    public void setDataSource(FileDescriptor dataSource) throws Throwable {
        mediaPlayer.setDataSource(dataSource);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public synchronized void setDataSource(MediaFileDescriptor dataSource) {
        // The wrapper is kept so that reset and release can close it. This method synchronizes on
        // the instance, not on lock.
        this.dataSource = FileDataSource.create(ContextProvider.getContext(), dataSource);
        MediaFileHelper.prepare(dataSource);
        mediaPlayer.setDataSource(this.dataSource);
    }

    @Override
    public void seekTo(long position, int mode) throws Throwable {
        // On SDK 26 and above, modes 0 to 3 go to the f_2 helpers, and any other mode uses the
        // plain seekTo. The long position is narrowed to int, so 3,000,000,000 becomes
        // -1,294,967,296.
        if (Build.VERSION.SDK_INT >= 26) {
            switch (mode) {
                case 0:
                    f_2.p(mediaPlayer, (int) position);
                    break;
                case 1:
                    f_2.A(mediaPlayer, (int) position);
                    break;
                case 2:
                    f_2.C(mediaPlayer, (int) position);
                    break;
                case 3:
                    f_2.D(mediaPlayer, (int) position);
                    break;
                default:
                    mediaPlayer.seekTo((int) position);
                    break;
            }
        } else {
            mediaPlayer.seekTo((int) position);
        }
    }
}
