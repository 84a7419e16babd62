package callback;

import android.view.View;

/**
 * Click listener of a binding class: passes each click on to the binding with the id of the view
 * it was set on.
 */
public class BindingClickListener implements View.OnClickListener {

    public final ClickCallback mListener;

    public final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    /**
     * Receives the clicks. Implementers override one of the four methods: each default passes the
     * click on to the next, so the one overridden gets it.
     */
    public interface ClickCallback {

        default void _internalCallbackOnClick(int sourceId, View view) {
            handleClick(sourceId, view);
        }

        default void handleClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            onCallbackClick(sourceId, view);
        }

        default void onCallbackClick(int sourceId, View view) {
        }
    }

    /**
     * Same as ClickCallback.
     */
    public interface Listener extends ClickCallback {
    }
}
