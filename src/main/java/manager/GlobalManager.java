package manager;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide refresh signal: a screen whose data changes totals shown elsewhere (answers, credits)
 * calls refresh, and screens showing those totals observe refreshEvent and reload.
 */
public class GlobalManager {

    public static final GlobalManager instance = new GlobalManager();

    /**
     * The time of the last refresh request, in milliseconds.
     */
    public final MutableLiveData<Long> refreshEvent = new MutableLiveData<>();

    public static GlobalManager getInstance() {
        return instance;
    }

    /**
     * Safe from any thread; observers get the new value on the main thread.
     */
    public void refresh() {
        refreshEvent.postValue(System.currentTimeMillis());
    }
}
