// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerManager: the kind of
// class PlayerFactory accepts as the playback core (this stand-in plays nothing with it).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    /** Releases whatever the core holds. */
    void release();
}
