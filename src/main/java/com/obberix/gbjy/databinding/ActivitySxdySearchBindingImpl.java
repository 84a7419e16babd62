/*
 * Binds a search screen to a SxbSxdySearchViewModel and an empty flag. The constructor resolves a
 * five-slot view array, links the back bar and list includes and forces a full refresh. Setters
 * record dirty bits and request a rebind, and executeBindings reads them once to swap emptyView
 * and the list root and pass the view model to the back bar. The dirty bits are 0x1 list, 0x2
 * empty, 0x4 view model and 0x8 full refresh.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.R;

public class ActivitySxdySearchBindingImpl extends ActivitySxdySearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 is the root, 1 emptyView, 2 and 3 the back_layout_sxb and
    // fragment_common_list includes, and 4 the search input found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"back_layout_sxb", "fragment_common_list"},
        new int[] {2, 3},
        new int[] {R.layout.back_layout_sxb,
            R.layout.fragment_common_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_input, 4);
  }

  @Nullable
  public final com.obberix.gbjy.databinding.BackLayoutSxbBinding backLayoutSxb;

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivitySxdySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivitySxdySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single case onFieldChange handles, the list binding at
    // id 0; searchInput comes from slot 4.
    super(bindingComponent, root, 1
        , (com.obberix.gbjy.home.EmptyView) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[3]
        );
    this.emptyView.setTag(null);
    // Links each include to this binding as its container; this binding still invalidates, checks
    // and binds them explicitly below.
    setContainedBinding(this.listBinding);
    this.backLayoutSxb = (com.obberix.gbjy.databinding.BackLayoutSxbBinding) bindings[2];
    setContainedBinding(this.backLayoutSxb);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks tested in executeBindings, so the next pass rewrites the
        // visibilities and the back bar's view model.
        mDirtyFlags = 0x8L;
    }
    backLayoutSxb.invalidateAll();
    listBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include also counts as pending here.
    if (backLayoutSxb.hasPendingBindings()) {
        return true;
    }
    if (listBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false and changes nothing for any other id. The boolean cast unboxes, so null for id
    // 67 throws.
    if (67 == variableId) {
      setEmpty((boolean) variable);
    }
    else if (74 == variableId) {
      setViewModel((com.obberix.gbjy.sxb.viewmodel.SxbSxdySearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmpty(boolean Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners hear of the change at once, while the views change only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.sxb.viewmodel.SxbSxdySearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    backLayoutSxb.setLifecycleOwner(lifecycleOwner);
    listBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onListChange((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the list sets bit 0x1 and reports the change as handled; any other field id
   * returns false.
   */
  public final boolean onListChange(com.obberix.gbjy.databinding.FragmentCommonListBinding ListBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under one lock, so a setter racing with this pass adds bits
    // for the next pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean empty = mEmpty;
    com.obberix.gbjy.sxb.viewmodel.SxbSxdySearchViewModel viewModel = mViewModel;
    int viewModelEmptyLayout1Layout2 = 0;
    int viewModelEmptyViewGONELayout2Layout3 = 0;

    // With empty false and bit 0x2 set, the list root is VISIBLE and emptyView GONE; with empty
    // true the two swap. Bit 0x4 alone skips this block and only reaches the 0xc branch.
    if ((dirtyFlags & 0xaL) != 0) {
      if((dirtyFlags & 0xaL) != 0) {
        if(empty) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
      }


        // read empty ? View.GONE : View.VISIBLE
        viewModelEmptyLayout1Layout2 = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read empty ? View.VISIBLE : View.GONE
        viewModelEmptyViewGONELayout2Layout3 = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.emptyView.setVisibility(viewModelEmptyViewGONELayout2Layout3);
        this.listBinding.getRoot().setVisibility(viewModelEmptyLayout1Layout2);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.backLayoutSxb.setViewModel(viewModel);
    }
    // The includes run their own pending bindings on each pass.
    executeBindingsOn(backLayoutSxb);
    executeBindingsOn(listBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): empty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
