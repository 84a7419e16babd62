/*
 * Binds the about screen. mapBindings fills six slots, with the included back_layout_white binding
 * in slot 4 and contentText in slot 5, and the constructor takes the root layout and three rows
 * from slots 0 to 3. Each row gets a BindingClickListener numbered 1 to 3 that calls back into
 * _internalCallbackOnClick, which runs the matching AboutLinks method. Setters record changes as
 * bits in mDirtyFlags, and executeBindings consumes them to push the view model into the back bar
 * and, on a full bind, attach the row listeners.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.R;

import callback.BindingClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: slot 0 is the root, which includes back_layout_white as slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"back_layout_white"},
        new int[] {4},
        new int[] {R.layout.back_layout_white});
    sViewsWithIds = new SparseIntArray();
    // contentText has an id but no expression, so mapBindings places it by this table in slot 5.
    sViewsWithIds.put(R.id.contentText, 5);
  }

  // views
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @Nullable
  public final BackLayoutWhiteBinding backLayoutBinding;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener thirdRowListener;

  @Nullable
  public final android.view.View.OnClickListener firstRowListener;

  @Nullable
  public final android.view.View.OnClickListener secondRowListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-bind bit
   * 0x4.
   */
  public long mDirtyFlags = -1;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        );
    this.backLayoutBinding = (BackLayoutWhiteBinding) bindings[4];
    setContainedBinding(this.backLayoutBinding);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.firstRow = (RelativeLayout) bindings[1];
    this.firstRow.setTag(null);
    this.secondRow = (RelativeLayout) bindings[2];
    this.secondRow.setTag(null);
    this.thirdRow = (RelativeLayout) bindings[3];
    this.thirdRow.setTag(null);
    setRootTag(root);
    // listeners
    this.thirdRowListener = new BindingClickListener(this, 3);
    this.firstRowListener = new BindingClickListener(this, 1);
    this.secondRowListener = new BindingClickListener(this, 2);
    // Runs after the listeners exist, so the first executeBindings can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated along with this one, and hasPendingBindings also asks
    // it.
    backLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (backLayoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 8 and 1 are the ones the setters pass to notifyPropertyChanged; any other id returns
    // false to say the layout has no such variable.
    if (8 == variableId) {
      setClickHandler((com.obberix.gbjy.mine.AboutActivity.AboutLinks) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.obberix.gbjy.mine.viewmodel.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable com.obberix.gbjy.mine.AboutActivity.AboutLinks ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // The click handler is read at click time, so a new one takes effect on the next click
      // without any view being rebound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings hand the view model on to the back bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    backLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter that runs meanwhile sets bits for
    // the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obberix.gbjy.mine.viewmodel.AboutViewModel viewModel = mViewModel;
    // 0x6 covers the view-model bit 0x2 and the full-bind bit 0x4; after only setClickHandler the
    // flags are 0x1, and 0x1 & 0x6 is 0, so the back bar is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.backLayoutBinding.setViewModel(viewModel);
    }
    // Listeners are attached only on a full bind, since they are fixed at construction.
    if ((dirtyFlags & 0x4L) != 0) {
      this.firstRow.setOnClickListener(firstRowListener);
      this.secondRow.setOnClickListener(secondRowListener);
      this.thirdRow.setOnClickListener(thirdRowListener);
    }
    // Runs the included binding's pending work within this same pass.
    executeBindingsOn(backLayoutBinding);
  }

  // Dispatches the row clicks to the click handler by listener id
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Ids 1, 2 and 3 come from the first, second and third row listeners; a click while no handler
    // is set does nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        com.obberix.gbjy.mine.AboutActivity.AboutLinks clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openAbout();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.obberix.gbjy.mine.AboutActivity.AboutLinks clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openUserAgreement();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.obberix.gbjy.mine.AboutActivity.AboutLinks clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openPrivacyPolicy();
        }
        break;
      }
    }
  }
}
