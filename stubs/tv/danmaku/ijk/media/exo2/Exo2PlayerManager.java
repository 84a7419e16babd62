// Stand-in for GSYVideoPlayer's ExoPlayer core tv.danmaku.ijk.media.exo2.Exo2PlayerManager: only
// the class token handed to PlayerFactory; it plays nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    @Override
    public void release() {
    }
}
