package net.melsatia;

import anetwork.channel.statist.StatisticData;

/**
 * 响应信息
 */
public interface ResponseInfo {
    /**
     * 获取统计信息
     */
    StatisticData getStatisticData();

    /**
     * 返回的状态码
     */
    int getStatusCode();

    /**
     * 状态信息
     */
    String getDescription();
}
