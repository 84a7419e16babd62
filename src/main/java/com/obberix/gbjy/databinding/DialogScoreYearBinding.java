/*
 * Declares the score year dialog binding: cancel and confirm text views, a YearPicker and a
 * divider view. Each is assigned once in the constructor, and there are no bindable variables.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.widget.YearPicker;

public abstract class DialogScoreYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final YearPicker yearPicker;

  @NonNull
  public final View dividerView;

  public DialogScoreYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView confirmView, YearPicker yearPicker, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.yearPicker = yearPicker;
    this.dividerView = dividerView;
  }
}
