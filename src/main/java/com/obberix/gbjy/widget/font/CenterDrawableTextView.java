package com.obberix.gbjy.widget.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a left drawable where drawable and text are centred together in the view, instead
 * of the drawable sitting at the left edge.
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context) {
        super(context);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves the canvas so the drawable, its padding and the text share the middle; without a left
     * drawable the text is drawn as usual.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float contentWidth = getPaint().measureText(getText().toString())
                    + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.translate((getWidth() - contentWidth) / 2 - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
