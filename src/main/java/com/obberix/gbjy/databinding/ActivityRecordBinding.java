/*
 * Holds the views of a record screen: two tabs, each with its own text and indicator view, above a
 * list that comes from an included FragmentCommonListBinding. The constructor stores each one once
 * in a public final field. A RecordViewModel comes in through an abstract setter that the subclass
 * implements.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.viewmodel.RecordViewModel;

/**
 * Views of the answer-record screen: two tabs, each with its text and indicator line, over the
 * included refreshable list.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a view, so the list's own views are
   * reached through this object.
   */
  @NonNull
  public final FragmentCommonListBinding recordList;

  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final View firstIndicator;

  @NonNull
  public final View secondIndicator;

  /**
   * Writing mViewModel directly skips setViewModel and anything that setter does to refresh the
   * views.
   */
  @Bindable
  public RecordViewModel mViewModel;

  /**
   * The subclass passes slots 2, 3, 6, 4, 7, 5 and 8 in this order.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonListBinding recordList, RelativeLayout firstTab, RelativeLayout secondTab,
      TextView firstTabText, TextView secondTabText, View firstIndicator, View secondIndicator) {
    // Must run first. The root and local field count go to ViewDataBinding before the seven views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);
}
