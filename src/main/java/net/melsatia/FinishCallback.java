package net.melsatia;

/**
 * 回调接口
 */
public interface FinishCallback extends BaseCallback {
    /**
     * Called when the request finishes; info gives status code, description and statistics.
     */
    void onFinished(ResponseInfo info, Object context);
}
