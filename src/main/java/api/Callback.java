package api;

/**
 * 请求结果回调
 *
 * @param <T> 新的数据类型
 */
public interface Callback<T> {
    /**
     * 请求数据
     *
     * @param t 数据内容
     */
    void onSuccess(T t);

    /**
     * 数据请求失败
     *
     * @param throwable 异常原因
     */
    void onError(Throwable throwable);
}
