/*
 * Shows the drawable clipped to a rounded rectangle. Each draw renders the drawable, stretched to
 * the view size, into an offscreen bitmap and paints an opaque rounded rectangle into a second
 * bitmap. The two are combined with DST_IN, so only pixels under the rectangle survive, and the
 * result is drawn to the view. The ImageView's own drawing is not called, so the scale type does
 * not apply.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obberix.gbjy.R;

/**
 * 自定义圆角ImageView
 */

public class RoundImageView extends AppCompatImageView {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A negative value means unset; the first draw replaces it with half the smaller side (200 x
     * 120 gives 60), and that value then stays even if the size changes.
     */
    public float cornerRadius = -1.0f;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 0: // 圆角半径属性
                    // Index 0 of the RoundImageView styleable is read as a dimension in pixels.
                    cornerRadius = typedArray.getDimension(0, cornerRadius);
                    break;
            }
        }
        typedArray.recycle();
    }


    @Override
    public void onDraw(Canvas canvas) {

        if (cornerRadius < 0) {
            cornerRadius = Math.min(getWidth(), getHeight()) * 0.5f;
        }
        // Any drawable type is drawn into the target bitmap below.
        Drawable drawable = getDrawable();
        if (drawable != null) {
            //目标：矩阵
            Bitmap target = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(target);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas1);

            //用矩阵画一个圆角矩阵
            Bitmap cornerBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas corner = new Canvas(cornerBitmap);
            // paint.reset below clears anti-aliasing, so it is set again on every draw.
            paint.setAntiAlias(true);
            corner.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, paint);

            paint.reset();
            paint.setFilterBitmap(false);
            // DST_IN keeps the target's pixels scaled by the mask's alpha, so the corners outside
            // the rectangle become transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas1.drawBitmap(cornerBitmap, 0, 0, paint);

            if (target != null) {
                // The xfermode is cleared so the finished bitmap is drawn normally onto the view.
                paint.setXfermode(null);
                canvas.drawBitmap(target, 0, 0, paint);
            }
        }
    }


}
