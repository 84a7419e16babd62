// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter: turns
// values into label text; subclasses override what they need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Locale;

public abstract class ValueFormatter {

    /** Default text of any value: one decimal place. */
    public String getFormattedValue(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    /** Text of an axis label. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Text drawn on a bar. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
