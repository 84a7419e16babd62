/*
 * Keeps a BackViewModel and the views of BackLayoutWhiteBinding in step. Five observables on the
 * model each own a listener slot and a dirty bit, and a new model or a full refresh has its own
 * bit as well. Setters and field callbacks only set bits and request a rebind. executeBindings
 * then takes and clears the bits, re-reads and re-registers the affected observables and writes
 * the matching views. Taps on the three clickable views return through handleClick and become
 * triggerBack or triggerFinish calls on the current model.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.base.BackViewModel;

import bindingadapter.ImageBindingAdapter;
import callback.BindingClickListener;

public class BackLayoutWhiteBindingImpl extends BackLayoutWhiteBinding implements BindingClickListener.ClickCallback {

    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view here is located through an id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Slots 0 to 4 own bits 0x1 to 0x10, 0x20 marks a replaced model and 0x40 marks a full
     * refresh. The initial -1 is overwritten with 0x40 by the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The three click listeners are created once and reused on every full refresh.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * mapBindings produces a five-entry array. The constructor below passes entry 0 as container,
     * entry 1 as leftIcon, entry 4 as rightIcon, entry 3 as titleText and entry 2 as hintText.
     */
    public BackLayoutWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BackLayoutWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves the five observable slots used by updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once every view is held in a field.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 3);
        // The numbers given to the listeners match the branches of handleClick: 3 goes to
        // rightIcon, 1 to leftIcon and 2 to titleText.
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 2);
        // Queues a full first pass, so the views and listeners are filled before the layout is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR; bits already pending are dropped, which is
                // harmless because every mask below includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 value held before construction finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 88 is the only variable this binding takes. Others return false, and a
        // non-BackViewModel value fails the cast.
        if (88 == variableId) {
            setViewModel((com.obberix.gbjy.base.BackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BackViewModel ViewModel) {
        // Stores the model before taking the lock. Bit 0x20 then forces all five observable blocks
        // to read from it, and a null model blanks the texts, hides rightIcon and titleText and
        // passes status 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property 88, then requests the pass.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; slots other than 0 to 4 report
        // false.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCounterChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 watches viewModel.title; a change with fieldId 0 sets 0x1, and any other fieldId is
     * ignored.
     */
    public final boolean onTextChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches viewModel.loadingVisible and sets 0x2.
     */
    public final boolean onToggleChanged(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches viewModel.statusVisible and sets 0x4.
     */
    public final boolean onFlagChanged(ObservableBoolean ViewModelStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches viewModel.message and sets 0x8.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches viewModel.status and sets 0x10.
     */
    public final boolean onCounterChanged(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change that lands during this pass leaves
        // its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelMessageGet = null;
        boolean ViewModelLoadingVisibleGet = false;
        int viewModelStatusVisibleViewGONEViewVISIBLE = 0;
        int viewModelLoadingVisibleViewGONEViewVISIBLE = 0;
        boolean ViewModelStatusVisibleGet = false;
        int ViewModelStatusGet = 0;
        // A single read of the model keeps this pass consistent if setViewModel runs meanwhile.
        com.obberix.gbjy.base.BackViewModel viewModel = mViewModel;

        // With no bit in 0x7f set, every block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: setViewModel sets 0x20, and 0x20 & 0x61 is nonzero, so title is fetched
            // from the new model along with every other block.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> ViewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.title;
                }
                // Points slot 0 at the current title field, so later changes reach onTextChanged;
                // a null field clears the slot.
                updateRegistration(0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    // read viewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean ViewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    ViewModelLoadingVisible = viewModel.loadingVisible;
                }
                // Slot 1 now follows the new loadingVisible, if any; a missing value counts as
                // false and gives GONE.
                updateRegistration(1, ViewModelLoadingVisible);
                if (ViewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.get()
                    ViewModelLoadingVisibleGet = ViewModelLoadingVisible.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(ViewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
                viewModelLoadingVisibleViewGONEViewVISIBLE = ((ViewModelLoadingVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 holds the statusVisible bit 0x4 with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean ViewModelStatusVisible = null;
                if (viewModel != null) {
                    // read viewModel.statusVisible
                    ViewModelStatusVisible = viewModel.statusVisible;
                }
                updateRegistration(2, ViewModelStatusVisible);
                if (ViewModelStatusVisible != null) {
                    // read viewModel.statusVisible.get()
                    ViewModelStatusVisibleGet = ViewModelStatusVisible.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(ViewModelStatusVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.statusVisible.get() ? View.VISIBLE : View.GONE
                viewModelStatusVisibleViewGONEViewVISIBLE = ((ViewModelStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 holds the message bit 0x8 with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> ViewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    ViewModelMessage = viewModel.message;
                }
                updateRegistration(3, ViewModelMessage);
                if (ViewModelMessage != null) {
                    // read viewModel.message.get()
                    ViewModelMessageGet = ViewModelMessage.get();
                }
            }
            // 0x70 holds the status bit 0x10 with 0x20 and 0x40; a missing value leaves status at
            // 0.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt ViewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    ViewModelStatus = viewModel.status;
                }
                updateRegistration(4, ViewModelStatus);
                if (ViewModelStatus != null) {
                    // read viewModel.status.get()
                    ViewModelStatusGet = ViewModelStatus.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Only bit 0x40 attaches listeners, since the listener objects never change.
            this.leftIcon.setOnClickListener(mCallback2);
            this.rightIcon.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The status number is handed as-is to ImageBindingAdapter.setImage.
            ImageBindingAdapter.setImage(this.rightIcon, ViewModelStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // rightIcon is VISIBLE only when statusVisible is true.
            this.rightIcon.setVisibility(viewModelStatusVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // titleText shows message, while hintText below shows title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // titleText visibility follows loadingVisible, independent of its text.
            this.titleText.setVisibility(viewModelLoadingVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, ViewModelTitleGet);
        }
    }

    // sourceId 1: left icon, 2: title text, 3: right icon
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        if(sourceId == 1) {
            // The model is fetched at tap time; if it is null the tap does nothing.
            com.obberix.gbjy.base.BackViewModel viewModel1 = mViewModel;
            // viewModel != null
            boolean viewModelNotNull1 = (viewModel1) != (null);
            if (viewModelNotNull1) {
                viewModel1.triggerBack();
            }
        }
        else if(sourceId == 2) {
            com.obberix.gbjy.base.BackViewModel viewModel2 = mViewModel;
            // Source 2 (titleText) and source 3 (rightIcon) both call triggerFinish.
            boolean viewModelNotNull3 = false;
            // viewModel != null
            viewModelNotNull3 = (viewModel2) != (null);
            if (viewModelNotNull3) {
                viewModel2.triggerFinish();
            }
        }
        else if(sourceId == 3) {
            com.obberix.gbjy.base.BackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModel.triggerFinish();
            }
        }
    }
}
