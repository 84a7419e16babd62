/*
 * Declares the about-screen binding: the contentText view is fixed at construction, while the
 * click handler and view model are bindable variables whose abstract setters
 * ActivityAboutBindingImpl fulfils by marking them dirty and scheduling a rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.AboutActivity;
import com.obberix.gbjy.mine.viewmodel.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  public AboutActivity.AboutLinks mClickHandler;

  @Bindable
  public AboutViewModel mViewModel;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setClickHandler(@Nullable AboutActivity.AboutLinks clickHandler);

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
