// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: a plain View that
// keeps its data and settings and draws simple bars (each set over the previous ones, at its x),
// the left grid lines, the x labels and the bar value labels; no zoom, touch or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Only the data sets, the left grid and the x labels are drawn; the legend, the description and
 * the right axis are kept but never painted, unlike MPAndroidChart, which draws all three by
 * default.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This flag, and the scale and grid-background ones below, is only stored: the stub handles no
     * touch and paints no grid background, unlike the library.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // The value range starts at 0 or the custom left minimum, and any value below it is raised
        // to that minimum, so its bar has no height, unlike the library, which draws negative bars
        // downward.
        float minY = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : 0f;
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + 8 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - 24 * density;
        if (right <= left || bottom <= top) {
            return;
        }
        float span = (maxX - minX) + 1f;
        float unit = (right - left) / span;
        float yScale = (bottom - top) / (maxY - minY);

        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth() * density);
            for (int line = 0; line <= 4; line++) {
                float y = bottom - (bottom - top) * line / 4f;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = left + (entry.getX() - minX + 0.5f) * unit;
                float half = data.getBarWidth() * unit / 2f;
                float barTop = bottom - (Math.max(entry.getY(), minY) - minY) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(center - half, barTop, center + half, bottom, paint);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = left + (entry.getX() - minX + 0.5f) * unit;
                float barTop = bottom - (Math.max(entry.getY(), minY) - minY) * yScale;
                float y = drawValueAboveBar ? barTop - 4 * density : barTop + paint.getTextSize() + 2 * density;
                canvas.drawText(set.getValueFormatter().getBarLabel(entry), center, y, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(0xFF666666);
            paint.setTextSize(10 * density);
            float step = Math.max(1f, xAxis.getGranularity());
            for (float x = minX; x <= maxX; x += step) {
                float center = left + (x - minX + 0.5f) * unit;
                String label = xAxis.getValueFormatter().getAxisLabel(x, xAxis);
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), center, bottom + 14 * density);
                canvas.drawText(label, center, bottom + 16 * density, paint);
                canvas.restore();
            }
        }
    }
}
