/*
 * Holds the views of a bar chart row: the chart itself, a container, title and value text views,
 * and a divider. The constructor hands the root and local field count to the data binding base
 * class and then stores the five views; no bindable variable is declared.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemBarchartBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.github.mikephil.charting.charts.BarChart chart;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView valueText;
  @NonNull
  public final android.view.View divider;

    public ItemBarchartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart chart
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }
}
