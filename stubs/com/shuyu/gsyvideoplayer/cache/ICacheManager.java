// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.ICacheManager: the kind of class
// CacheFactory accepts as the video cache.
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
    /** Drops what is cached. */
    void release();
}
