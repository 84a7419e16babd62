/*
 * Concrete binding for the settings layout. It finds a root LinearLayout, three rows, a text view
 * and an included back layout by slot. Each clickable view gets its own listener carrying a source
 * id. Clicks return through _internalCallbackOnClick, which sends each source id to one handler
 * method. executeBindings passes the view model to the included binding, and attaches the
 * listeners only on a full rebind.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ActivityConfigBindingImpl extends ActivityConfigBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 to 3 are RelativeLayouts, 4 is a TextView and 5 is the included
    // back_layout_white binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {5},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white});
    // No view is looked up by id, so every slot here comes from the include table or from tagged
    // views.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  @NonNull
  public final android.widget.RelativeLayout mboundView2;
  @NonNull
  public final android.widget.RelativeLayout mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  // variables
  @Nullable
  public final com.obberix.gbjy.databinding.BackLayoutWhiteBinding mboundView51;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public ActivityConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView51 = (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[5];
    // Registers the included binding so executeBindingsOn flushes it.
    setContainedBinding(this.mboundView51);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new BindingClickListener(this, 3);
    // Each listener holds this binding and a source id from 1 to 4. That id is what
    // _internalCallbackOnClick switches on.
    mCallback4 = new BindingClickListener(this, 4);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback2 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment leaves only the full-rebind bit, which is the bit that attaches the
            // listeners.
            mDirtyFlags = 0x4L;
    }
    mboundView51.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView51.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 selects the view model and id 8 selects the click handler. Any other id returns false.
    if (12 == variableId) {
      setViewModel((com.obberix.gbjy.mine.viewmodel.ConfigViewModel) variable);
    }
    else if (8 == variableId) {
      setClickHandler((com.obberix.gbjy.mine.ConfigActivity.ConfigActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable com.obberix.gbjy.mine.ConfigActivity.ConfigActions ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x2 is tested by neither mask in executeBindings. Swapping the handler needs no view
      // update, because clicks read mClickHandler when they happen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.ConfigViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // In this binding the view model uses bit 0x1, not the 0x2 used by the other two bindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView51.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obberix.gbjy.mine.viewmodel.ConfigViewModel viewModel = mViewModel;
    // The mask 0x5 covers the view model (0x1) and a full rebind (0x4). For example, flags of 0x1
    // or 0x4 both pass the view model to the included binding, while 0x2 alone does not.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView51.setViewModel(viewModel);
    }
    // Listeners are attached only on a full rebind. The constructor's invalidateAll makes the
    // first pass one, so later passes for the view model or handler skip this.
    if ((dirtyFlags & 0x4L) != 0) {

      // Source ids follow the views: view 1 opens password change, view 2 opens the user
      // agreement, view 3 clears the cache and view 4 logs out.
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
    }
    executeBindingsOn(mboundView51);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.obberix.gbjy.mine.ConfigActivity.ConfigActions clickHandler = mClickHandler;
    // When no handler is set, clicks are ignored instead of failing on null.
    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {
      // A source id outside 1 to 4 matches no case and does nothing.
      switch(sourceId) {
        case 3: {
          clickHandler.clearCache();
          break;
        }
        case 4: {
          clickHandler.onLogoutClicked();
          break;
        }
        case 1: {
          clickHandler.openChangePassword();
          break;
        }
        case 2: {
          clickHandler.openUserAgreement();
          break;
        }
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
