/*
 * Declares the notice screen binding. It holds the included common-list binding and a bindable
 * NoticeViewModel. A concrete subclass supplies the included binding and implements setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentCommonListBinding commonList;

  @Bindable
  public NoticeViewModel viewModel;

  public ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonListBinding commonList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The common-list binding comes in already built from the included layout slot, not as a plain
    // view.
    this.commonList = commonList;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);
}
