package net.melsatia;

/**
 * 回调接口
 */
public interface ConnectCallback extends BaseCallback {
    /**
     * Called when the connection is established, along with the given context object.
     */
    void onConnected(anetwork.channel.aidl.c_2 connection, Object context);
}
