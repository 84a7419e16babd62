// Stand-in for GSYVideoPlayer's ExoPlayer cache tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager:
// only the class token handed to CacheFactory; it caches nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

public class ExoPlayerCacheManager implements ICacheManager {
    @Override
    public void release() {
    }
}
