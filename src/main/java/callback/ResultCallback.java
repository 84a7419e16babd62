package callback;

/**
 * Result of one request: the reply, or the failure that stopped it.
 *
 * @param <T> type of the reply
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
