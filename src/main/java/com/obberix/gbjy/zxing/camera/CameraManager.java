package com.obberix.gbjy.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the scanner's camera: there is no live preview. A frame is a picture given to the
 * scan screen, and the framing rect is a centred square of 5/8 of the screen width, the same on
 * screen and in the (absent) preview.
 */
public class CameraManager {

    public final Context context;
    public Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Where the viewfinder draws its frame, in screen pixels.
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int size = metrics.widthPixels * 5 / 8;
            int left = (metrics.widthPixels - size) / 2;
            int top = (metrics.heightPixels - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /**
     * The framing rect in preview coordinates: without a camera the preview is the screen.
     */
    public Rect getFramingRectInPreview() {
        return getFramingRect();
    }

    /**
     * Reads the picture at uri as the frame to decode; null when it cannot be read.
     */
    public Bitmap readFrame(Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
