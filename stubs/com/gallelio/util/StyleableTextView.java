// Stand-in for the EPUB reader's com.gallelio.util.StyleableTextView: a plain TextView (the
// library's custom font attribute is not read).
package com.gallelio.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StyleableTextView extends TextView {

    public StyleableTextView(Context context) {
        super(context);
    }

    public StyleableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyleableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
