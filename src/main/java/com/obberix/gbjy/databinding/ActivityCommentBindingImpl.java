/*
 * Concrete binding for the comment layout. mapBindings fills a five-slot array from the include
 * and id tables, and the constructor casts the slots into fields. Setting the view model raises a
 * dirty bit and requests a rebind. executeBindings clears the bits and passes the view model on to
 * the included back-layout binding when the view model or a full rebind is pending.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obberix.gbjy.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root RelativeLayout and 1 is the included back_layout_white binding.
    // Slots 2 to 4 are found by view id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {1},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white});
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarImage, 2);
    sViewsWithIds.put(R.id.commentInput, 3);
    sViewsWithIds.put(R.id.submitButton, 4);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observer slot 0, the only local field, belongs to the included backLayout binding.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Here the child binding is registered before the root view's tag is cleared, which is the
    // reverse of the password-change binding. Both steps still finish before invalidateAll.
    setContainedBinding(this.backLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment replaces the initial all-ones value with just the full-rebind bit.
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
    // Unflushed changes in the child binding are reported as pending here as well.
    if (backLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 is the only variable accepted, and setViewModel passes the same id to
    // notifyPropertyChanged. Any other id returns false.
    if (10 == variableId) {
      setViewModel((com.obberix.gbjy.course.viewmodel.CommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.course.viewmodel.CommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model for the 0x6 test in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so the child binding observes with the same owner.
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
              // Bit 0x1 is set here, but executeBindings never tests it alone, so this only leads
              // to a rebind pass that flushes the child.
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
      // The bits are taken and zeroed atomically, so updates made during this pass wait for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obberix.gbjy.course.viewmodel.CommentViewModel viewModel = mViewModel;
    // The mask 0x6 covers the view model (0x2) and a full rebind (0x4). After construction the
    // flags are 0x4, so the first pass hands the view model, possibly null, to backLayout.
    if ((dirtyFlags & 0x6L) != 0) {

      this.backLayout.setViewModel(viewModel);
    }
    // This runs on every pass so the child binding applies its own pending changes.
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
