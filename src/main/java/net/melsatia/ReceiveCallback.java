package net.melsatia;

/**
 * 回调接口
 */
public interface ReceiveCallback extends BaseCallback {
    /**
     * Called when response data arrives, along with the given context object.
     */
    void onReceived(ReceivedData response, Object context);
}
