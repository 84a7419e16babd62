/*
 * Concrete binding for the password-change layout. The static tables tell mapBindings where each
 * view lands in a six-slot array, and the constructor casts those slots into fields. Setting the
 * view model or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those bits, passes the view model to the included back-layout binding
 * when needed, and runs that binding's own pending work.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obberix.gbjy.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root RelativeLayout and 1 is the included back_layout_white binding,
    // attached under the root. Slots 2 to 5 are filled by view id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {1},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white});
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newPassword, 2);
    sViewsWithIds.put(R.id.confirmPassword, 3);
    sViewsWithIds.put(R.id.oldPassword, 4);
    // The view whose id is submitButton2 lands in slot 5, and the constructor exposes it as the
    // submitButton field.
    sViewsWithIds.put(R.id.submitButton2, 5);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the included
    // backLayout binding.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers backLayout as a child binding, so its pending work runs through executeBindingsOn.
    setContainedBinding(this.backLayout);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with just
    // the full-rebind bit for the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is plain assignment, not OR, so any earlier bits are dropped and only 0x4 (full
            // rebind) stays.
            mDirtyFlags = 0x4L;
    }
    backLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too, even when this binding's
    // own flags are zero.
    if (backLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is handled, and it is the same id setViewModel reports through
    // notifyPropertyChanged. Any other id returns false so the caller knows this binding has no
    // such variable.
    if (7 == variableId) {
      setViewModel((com.obberix.gbjy.mine.viewmodel.ChangePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model; executeBindings tests it through the mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included binding observes lifecycle-aware data with the same
    // owner.
    backLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBackLayout((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBackLayout(com.obberix.gbjy.databinding.BackLayoutWhiteBinding BackLayout, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
              // This records bit 0x1, but executeBindings only tests 0x6, so a back-layout change
              // by itself does not push the view model again.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while binding sets
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obberix.gbjy.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
    // Example: after construction the flags are 0x4, and 0x4 & 0x6 = 4, so the current view model,
    // which may be null, is given to backLayout. When only 0x1 is set, 0x1 & 0x6 = 0 and this step
    // is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      this.backLayout.setViewModel(viewModel);
    }
    // This runs on every pass, whatever the flags are, so the child binding flushes its own
    // changes.
    executeBindingsOn(backLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backLayout
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
