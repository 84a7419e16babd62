/*
 * Abstract data binding for a settings screen that exposes no view fields. It holds only two
 * bindable variables: a click handler from the settings activity and a view model. The shown
 * subclass implements both setters.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.ConfigActivity;
import com.obberix.gbjy.mine.viewmodel.ConfigViewModel;

public abstract class ActivityConfigBinding extends ViewDataBinding {
  @Bindable
  public ConfigActivity.ConfigActions mClickHandler;

  @Bindable
  public ConfigViewModel mViewModel;

  public ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the handler and reads it again on each click, so a new handler takes
   * effect without rebinding the views.
   */
  public abstract void setClickHandler(@Nullable ConfigActivity.ConfigActions clickHandler);

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
