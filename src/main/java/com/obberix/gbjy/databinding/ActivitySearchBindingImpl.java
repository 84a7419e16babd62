/*
 * Binds the search screen and routes its clicks. The constructor takes views from a twelve-slot
 * array, registers the included common list at slot 8, and creates four click listeners that call
 * back into handleClick with ids 1 to 4. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings turns the two booleans into pairs of opposite visibilities and
 * attaches the click listeners on a full rebind. handleClick reads the current listener on each
 * click, so changing the listener needs no view update.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import com.obberix.gbjy.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 1 (resultLayout) and fills slot 8. Slots 9 to 11 come from
        // the id table, and the tagged views take slots 0 to 7.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_common_list"},
            new int[] {8},
            new int[] {R.layout.fragment_common_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotTitle, 9);
        sViewsWithIds.put(R.id.searchInput, 10);
        sViewsWithIds.put(R.id.tagLayout, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Each of the four callbacks wraps this binding with a fixed id; the id, not the field name,
     * decides which callback method handleClick calls.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.home.EmptyView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obberix.gbjy.widget.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.emptyView.setTag(null);
        this.clearButton.setTag(null);
        setContainedBinding(this.commonList);
        this.historyLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.historyTitle.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, whose 0x10 bit
        // selects the listener block, finds them ready.
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in masks 0x12, 0x14 and 0x10, so a full rebind reapplies both
                // visibility pairs and the click listeners.
                mDirtyFlags = 0x10L;
        }
        commonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 67 and 68 carry booleans, so a null value fails when unboxed. Id 8 carries the
        // listener, and unknown ids return false.
        if (67 == variableId) {
            setEmptyShown((boolean) variable);
        }
        else if (68 == variableId) {
            setResultShown((boolean) variable);
        }
        else if (8 == variableId) {
            setListener((com.obberix.gbjy.home.SearchActivity.SearchCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.obberix.gbjy.home.SearchActivity.SearchCallbacks Listener) {
        // The new listener takes effect on the next click, since handleClick reads mListener at
        // that moment.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setResultShown(boolean ResultShown) {
        this.mResultShown = ResultShown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setEmptyShown(boolean EmptyShown) {
        this.mEmptyShown = EmptyShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonList((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonList(com.obberix.gbjy.databinding.FragmentCommonListBinding CommonList, int fieldId) {
        // Only field id 0 of the list counts as a change, setting bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dispatches the click listeners created in the constructor by their id
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // The ids follow the attachment in executeBindings: 1 is clearButton, 2 is mboundView3, 3
        // is mboundView6 and 4 is historyTitle. Clicks on the first two both reach onClearClick.
        // Each case copies mListener to a local and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                com.obberix.gbjy.home.SearchActivity.SearchCallbacks listener = mListener;
                if (listener != null) {
                    listener.onClearClick();
                }
                break;
            }
            case 2: {
                com.obberix.gbjy.home.SearchActivity.SearchCallbacks listener = mListener;
                if (listener != null) {
                    listener.onClearClick();
                }
                break;
            }
            case 3: {
                com.obberix.gbjy.home.SearchActivity.SearchCallbacks listener = mListener;
                if (listener != null) {
                    listener.onImageClick();
                }
                break;
            }
            case 4: {
                com.obberix.gbjy.home.SearchActivity.SearchCallbacks listener = mListener;
                if (listener != null) {
                    listener.onTitleClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The booleans are read once into locals, so both visibility pairs in this pass come from
        // the same values.
        boolean emptyShown = mEmptyShown;
        boolean resultShown = mResultShown;
        int historyVisibility = 0;
        int listVisibility = 0;
        int emptyVisibility = 0;
        int resultVisibility = 0;

        // 0x12 means emptyShown changed or a full rebind is pending. Example: emptyShown true
        // makes emptyView VISIBLE and the list GONE, and false does the reverse, so exactly one of
        // the two is shown.
        if ((dirtyFlags & 0x12L) != 0) {
                // The bits added here go only into the local copy; mDirtyFlags is not touched.
                if(emptyShown) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            listVisibility = emptyShown ? android.view.View.GONE : android.view.View.VISIBLE;
            emptyVisibility = emptyShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: resultShown true makes resultLayout VISIBLE and historyLayout GONE. After only
        // setResultShown the flags are 0x4, so the 0x12 block is skipped and the empty state keeps
        // its last values.
        if ((dirtyFlags & 0x14L) != 0) {
                if(resultShown) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            resultVisibility = resultShown ? android.view.View.VISIBLE : android.view.View.GONE;
            historyVisibility = resultShown ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
            // The list is an included binding, so its root view is what gets hidden or shown.
            this.commonList.getRoot().setVisibility(listVisibility);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.historyTitle.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.historyLayout.setVisibility(historyVisibility);
            this.resultLayout.setVisibility(resultVisibility);
        }
        // The included list runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(commonList);
    }
    // dirty flags: 0x1 included list, 0x2 emptyShown, 0x4 resultShown, 0x8 listener, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
