package net.melsatia;

import java.util.List;
import java.util.Map;

/**
 * 回调接口
 */
public interface HeaderCallback extends anetwork.channel.NetworkListener {

    /**
     * 接收到请求的数据头
     */
    public boolean onHeaderReceived(int statusCode, Map<String, List<String>> headers, Object context);
}
