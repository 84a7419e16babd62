/*
 * Declares the bound fields of a search screen, an EmptyView, a search EditText and an included
 * common list, with a SxbSxdySearchViewModel and an empty flag as bindable inputs. The subclass's
 * setters schedule a rebind that shows either the empty view or the list.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.sxb.viewmodel.SxbSxdySearchViewModel;

public abstract class ActivitySxdySearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  /**
   * Found by id only; no binding expression writes to it.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FragmentCommonListBinding listBinding;

  @Bindable
  public SxbSxdySearchViewModel mViewModel;

  @Bindable
  public boolean mEmpty;

  public ActivitySxdySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EditText searchInput, FragmentCommonListBinding listBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.listBinding = listBinding;
  }

  public abstract void setViewModel(@Nullable SxbSxdySearchViewModel viewModel);

  public abstract void setEmpty(boolean empty);
}
