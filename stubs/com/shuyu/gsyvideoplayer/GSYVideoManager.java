// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager: the process-wide
// manager. It keeps the current and previous player listeners and which player is full screen;
// it plays nothing.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.ref.WeakReference;

public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager instance;

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private WeakReference<GSYBaseVideoPlayer> fullscreenPlayer;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /** Records the player now shown full screen (null when none is). */
    public void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        fullscreenPlayer = player != null ? new WeakReference<>(player) : null;
    }

    public GSYBaseVideoPlayer getFullscreenPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer.get() : null;
    }

    /**
     * Leaves full screen if a player of this context's activity is full screen, as the back key
     * should; returns whether it did.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = instance().getFullscreenPlayer();
        if (player == null || (context != null && activityOf(player.getContext()) != activityOf(context))) {
            return false;
        }
        player.exitWindowFullscreen();
        return true;
    }

    /** Tells the current player it is done and forgets every player. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.lastListener = null;
        manager.fullscreenPlayer = null;
        if (current != null) {
            current.onCompletion();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
