// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack: a
// VideoAllCallBack whose methods do nothing, for subclasses to override.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Covers only the nine events this VideoAllCallBack declares, fewer than GSYVideoPlayer's own
 * interface has.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }
}
