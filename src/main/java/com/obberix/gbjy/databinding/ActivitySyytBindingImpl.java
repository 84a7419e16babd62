/*
 * Binds a tabbed screen whose only expression passes a SYYTViewModel to an included back bar. The
 * constructor resolves four slots and forces a full refresh. setViewModel sets bit 0x1 and
 * requests a rebind, and executeBindings forwards the model when bit 0x1 or the full-refresh bit
 * 0x2 is set.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.R;

public class ActivitySyytBindingImpl extends ActivitySyytBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which includes back_layout at slot 1; slots 2 and 3 come from the title
    // and view_pager ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"back_layout"},
        new int[] {1},
        new int[] {R.layout.back_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @Nullable
  public final com.obberix.gbjy.databinding.BackLayoutBinding backLayout;

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivitySyytBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivitySyytBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observed local fields, which is why onFieldChange has no cases; slot 2 becomes
    // tabLayout and slot 3 viewPager.
    super(bindingComponent, root, 0
        , (com.obberix.gbjy.widget.EnhanceTabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.backLayout = (com.obberix.gbjy.databinding.BackLayoutBinding) bindings[1];
    setContainedBinding(this.backLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the 0x3 mask, so the next pass re-sends the view model, even when it is
        // null.
        mDirtyFlags = 0x2L;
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
    if (backLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 78 returns false and stores nothing.
    if (78 == variableId) {
      setViewModel((com.obberix.gbjy.home.viewmodel.SYYTViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.SYYTViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    backLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock keeps setter calls made during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obberix.gbjy.home.viewmodel.SYYTViewModel viewModel = mViewModel;

    // Example: setViewModel(m) leaves 0x1, 0x1 & 0x3 is nonzero, so the back bar receives m. A
    // pass with no bits only runs the include's bindings.
    if ((dirtyFlags & 0x3L) != 0) {

        this.backLayout.setViewModel(viewModel);
    }
    executeBindingsOn(backLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
