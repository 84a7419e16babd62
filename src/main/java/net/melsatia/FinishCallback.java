/*
 * Callback that receives the final ResponseInfo plus a caller-supplied context.
 */
package net.melsatia;

/**
 * 回调接口
 */
public interface FinishCallback extends anetwork.channel.NetworkListener {
    void onFinished(ResponseInfo info, Object context);
}
