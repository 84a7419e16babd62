/*
 * Callback that receives each progress event plus a caller-supplied context.
 */
package net.melsatia;

/**
 * 回调接口
 */
public interface ReceiveCallback extends anetwork.channel.NetworkListener {
    void onReceived(anetwork.channel.NetworkEvent.ProgressEvent response, Object context);
}
