/*
 * Binds the my-course screen, whose root RelativeLayout holds a white back bar layout, an
 * empty-view layout and six views with ids, all gathered into one 9-slot array that the
 * constructor casts into the base-class fields. A single 64-bit mask, mDirtyFlags, records what
 * changed. Setters and change callbacks OR bits into it under the object lock, and executeBindings
 * takes the mask, clears it, hands the view model to the back bar and flushes both included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass on to both included
 * bindings, so they stay in step with this one.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyCourseBindingImpl extends ActivityMyCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the slot count passed to mapBindings: root at 0, the two includes
        // at 1 and 2, and the id views at 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three arrays are parallel and hang off the root at index 0, so "back_layout_white"
        // lands in slot 1 and "view_empty" in slot 2; reordering one array without the others puts
        // the wrong layout in a slot.
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white", "view_empty"},
            new int[] {1, 2},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white,
                com.obberix.gbjy.R.layout.view_empty});
        // Maps each view id to its slot in the bindings array; for example the SmartRefreshLayout
        // found under refreshLayout is read back from slot 6 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obberix.gbjy.R.id.bottom_layout, 3);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tv_study, 4);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tv_exam, 5);
        sViewsWithIds.put(com.obberix.gbjy.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.obberix.gbjy.R.id.recyclerView, 7);
        sViewsWithIds.put(com.obberix.gbjy.R.id.refreshFooter, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the filled 9-slot array that the
        // second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: backLayout is field 0 and emptyView is
        // field 1, matching the cases in onFieldChange; the casts are ordered by the base
        // constructor's parameters, not by slot number.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obberix.gbjy.databinding.ViewEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included bindings are registered only after super has assigned emptyView and
        // backLayout, since these calls read those fields.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.backLayout);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; bit 0x8 belongs to
                // no variable but falls inside the 0xc test in executeBindings, so a full
                // invalidate still pushes the view model into the back bar.
                mDirtyFlags = 0x8L;
        }
        backLayout.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the mask read is locked; the included bindings are asked afterwards, outside the
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id of the viewModel variable; any other id leaves state untouched and returns
        // false, so the caller knows the variable was not taken.
        if (50 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.MyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.MyCourseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is what makes the 0xc test in executeBindings pass on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids fixed by the count of 2 given to super.
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.obberix.gbjy.databinding.ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackLayout(com.obberix.gbjy.databinding.BackLayoutWhiteBinding BackLayout, int fieldId) {
        // Only field id 0 marks the included binding dirty and reports true; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyView(com.obberix.gbjy.databinding.ViewEmptyBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setter called while binding runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.mine.viewmodel.MyCourseViewModel viewModel = this.viewModel;
        // 0xc is viewModel (0x4) plus the invalidate bit (0x8); for example, right after
        // construction the mask is 0x8, 0x8 & 0xc = 0x8, so the back bar receives the view model,
        // still null at that point.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // Both included bindings are flushed on every pass, whatever bits were set.
        executeBindingsOn(backLayout);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backLayout
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
