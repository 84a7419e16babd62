package com.obberix.gbjy.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course video player: GSY's standard player that starts by itself only on Wi-Fi; on mobile
 * data it waits for the user.
 */
public class IVideoPlayer extends StandardGSYVideoPlayer {

    public IVideoPlayer(Context context) {
        super(context);
    }

    public IVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public IVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether playback may start without a tap: only on a Wi-Fi connection.
     */
    public boolean canAutoPlay() {
        return NetworkUtils.isWifiConnected(getContext());
    }

    /**
     * Keeps the source set up without starting it: the player shows its start state and nothing
     * is fetched until the user starts playback.
     */
    public void prepareWithoutPlay() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }
}
