// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils: turns the
// activity to landscape and back on request, and (while enabled) follows the device's tilt with an
// OrientationEventListener.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener listener;
    private boolean enable = true;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int screenType;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        this.listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                follow(rotation);
            }
        };
        listener.enable();
    }

    private void follow(int rotation) {
        if (!enable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (player != null && player.isRotateWithSystem()) {
            int autoRotate = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
            if (autoRotate != 1) {
                return;
            }
        }
        if (rotation <= 30 || rotation >= 330) {
            setScreen(0);
        } else if (rotation >= 240 && rotation <= 300) {
            setScreen(1);
        } else if (rotation >= 60 && rotation <= 120) {
            setScreen(2);
        }
    }

    private void setScreen(int type) {
        if (type == screenType) {
            return;
        }
        screenType = type;
        int orientation = type == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : type == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        activity.setRequestedOrientation(orientation);
    }

    /** Whether the device's tilt turns the screen. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public boolean isEnable() {
        return enable;
    }

    /** Turns to landscape from portrait, and back to portrait from landscape. */
    public void resolveByClick() {
        setScreen(screenType == 0 ? 1 : 0);
    }

    /** Goes back to portrait; returns how long (ms) to wait for the turn, 0 if already portrait. */
    public int backToProtVideo() {
        if (screenType == 0) {
            return 0;
        }
        setScreen(0);
        return 500;
    }

    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    public int getScreenType() {
        return screenType;
    }

    /** Stops following the device's tilt. */
    public void releaseListener() {
        listener.disable();
    }
}
