/*
 * A DatePicker that, right after construction, hides the month and day fields so only the year can
 * be chosen. It reaches into the first child's first child and hides entries chosen by the default
 * language and the child count. Other languages or other counts leave every field visible.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Locale;

public class YearPicker extends DatePicker {
    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
            // 隐藏月、日选择器，只保留年
            ViewGroup dateView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0);
            int count = dateView.getChildCount();
            switch (Locale.getDefault().getLanguage()) {
                // For English, the first two of three children, or positions 2 and 3 of five, are
                // hidden.
                case "en":
                    if (count == 3) {
                        dateView.getChildAt(0).setVisibility(View.GONE);
                        dateView.getChildAt(1).setVisibility(View.GONE);
                    } else if (count == 5) {
                        dateView.getChildAt(2).setVisibility(View.GONE);
                        dateView.getChildAt(3).setVisibility(View.GONE);
                    }
                    break;
                // For Chinese, the last two children are hidden in either layout.
                case "zh":
                    if (count == 3) {
                        dateView.getChildAt(1).setVisibility(View.GONE);
                        dateView.getChildAt(2).setVisibility(View.GONE);
                    } else if (count == 5) {
                        dateView.getChildAt(3).setVisibility(View.GONE);
                        dateView.getChildAt(4).setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

    }

}
