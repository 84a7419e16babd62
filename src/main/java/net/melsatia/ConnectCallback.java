/*
 * Callback that receives the connection's input stream plus a caller-supplied context.
 */
package net.melsatia;

/**
 * 回调接口
 */
public interface ConnectCallback extends anetwork.channel.NetworkListener {
    void onConnected(anetwork.channel.aidl.ParcelableInputStream connection, Object context);
}
