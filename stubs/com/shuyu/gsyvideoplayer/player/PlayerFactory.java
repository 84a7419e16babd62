// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.PlayerFactory: remembers which
// playback core class the app chose.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    /** The class set, or null when none was. */
    public static Class<? extends IPlayerManager> getPlayManagerClass() {
        return playManager;
    }
}
