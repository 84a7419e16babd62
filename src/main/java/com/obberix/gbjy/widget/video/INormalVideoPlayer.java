package com.obberix.gbjy.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video player of plain pages (no course behind them), whose back button can be hidden.
 */
public class INormalVideoPlayer extends IVideoPlayer {

    public INormalVideoPlayer(Context context) {
        super(context);
    }

    public INormalVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public INormalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param visibility View.VISIBLE, INVISIBLE or GONE for the back button
     */
    public void setBackVisible(int visibility) {
        getBackButton().setVisibility(visibility);
    }
}
