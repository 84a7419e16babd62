/*
 * Binds a top bar's five views to a BackViewModel and turns three clicks into calls on it. Five
 * observer slots each watch one observable of the model: the title and message text fields, the
 * loadingVisible and statusVisible flags, and the status int. A change notice ORs that slot's bit
 * into mDirtyFlags, setViewModel ORs 0x20 and invalidateAll sets 0x40. executeBindings takes and
 * clears the bits under the object lock, rereads and re-registers just the observables whose bit,
 * the model bit or the refresh bit is set, and writes only the matching view properties.
 * _internalCallbackOnClick maps ids 1 to 3, the ids given to the three listeners, to model calls.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;

public class BackLayoutBindingImpl extends BackLayoutBinding implements callback.BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view is found by its data binding tag; the five slots
        // are 0 container, 1 backIcon, 2 subtitleText, 3 titleText and 4 menuIcon.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields size the observer slots 0 to 4 that executeBindings registers, one per
        // observable read from the model.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.BindingClickListener(this, 2);
        mCallback3 = new callback.BindingClickListener(this, 3);
        mCallback1 = new callback.BindingClickListener(this, 1);
        // The listeners exist before invalidateAll, so the first pass, with bit 0x40 set, can
        // attach them; each carries the id that _internalCallbackOnClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this full refresh rereads all
                // five observables and reattaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 88 is accepted, matching setViewModel's notice; other ids return false.
        if (88 == variableId) {
            setViewModel((com.obberix.gbjy.base.BackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.base.BackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside each observable mask from 0x61 to 0x70 but not in the 0x40 listener
            // check, so a new model rereads every field without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPrimaryFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondaryFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIntFieldChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice these observables send when set. Only then is the slot's
     * bit raised and true returned, which asks the base class for a rebind.
     */
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for the other slots: slot 1 raises 0x2, slot 2 raises 0x4, slot 3 raises
     * 0x8 and slot 4 raises 0x10.
     */
    public final boolean onPrimaryFlagChanged(androidx.databinding.ObservableBoolean PrimaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryFlagChanged(androidx.databinding.ObservableBoolean SecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntFieldChanged(androidx.databinding.ObservableInt IntField, int fieldId) {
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
        // Copying and zeroing under the lock means a notice that lands during this pass sets its
        // bit for the next pass rather than being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: null text for both TextViews,
        // GONE for titleText and menuIcon, and 0 for the menu image.
        int viewModelPrimaryFlagGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextGet = null;
        boolean viewModelPrimaryFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelSecondaryFlagGetViewVISIBLEViewGONE = 0;
        com.obberix.gbjy.base.BackViewModel viewModel = mViewModel;
        boolean viewModelSecondaryFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelPrimaryFlag = null;
        androidx.databinding.ObservableInt viewModelIntField = null;
        int viewModelIntFieldGet = 0;
        androidx.databinding.ObservableBoolean viewModelSecondaryFlag = null;

        // Mask 0x61 is this slot's bit 0x1 plus the model bit 0x20 and the refresh bit 0x40; the
        // next four blocks follow the same scheme with 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text: slot 0 is the screen's title, as in the other two bars
                    viewModelText = viewModel.title;
                }
                // Registering on each pass moves slot 0's observer to whatever field the current
                // model holds; a null field drops the registration.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // Example: if only loadingVisible changes, the flags are 0x2. Then 0x2 & 0x61 is 0 and 0x2
        // & 0x62 is 0x2, so only this block runs and only titleText's visibility is written below.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryFlag
                    viewModelPrimaryFlag = viewModel.loadingVisible;
                }
                updateRegistration(1, viewModelPrimaryFlag);


                if (viewModelPrimaryFlag != null) {
                    // read viewModel.primaryFlag.get()
                    viewModelPrimaryFlagGet = viewModelPrimaryFlag.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                // A true value gives View.VISIBLE for titleText; false or a missing field gives
                // View.GONE.
                if(viewModelPrimaryFlagGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.primaryFlag.get() ? View.VISIBLE : View.GONE
                viewModelPrimaryFlagGetViewVISIBLEViewGONE = ((viewModelPrimaryFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // statusVisible picks VISIBLE or GONE for menuIcon in the same way.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryFlag
                    viewModelSecondaryFlag = viewModel.statusVisible;
                }
                updateRegistration(2, viewModelSecondaryFlag);


                if (viewModelSecondaryFlag != null) {
                    // read viewModel.secondaryFlag.get()
                    viewModelSecondaryFlagGet = viewModelSecondaryFlag.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelSecondaryFlagGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.secondaryFlag.get() ? View.VISIBLE : View.GONE
                viewModelSecondaryFlagGetViewVISIBLEViewGONE = ((viewModelSecondaryFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 3 reads message, whose text is written to titleText; slot 0's title text goes to
        // subtitleText instead.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title: slot 3 is the message, as in the other two bars
                    viewModelTitle = viewModel.message;
                }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // status is an int passed to ImageBindingAdapter.setImage for menuIcon; a null model or
        // field passes 0.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.intField
                    viewModelIntField = viewModel.status;
                }
                updateRegistration(4, viewModelIntField);


                if (viewModelIntField != null) {
                    // read viewModel.intField.get()
                    viewModelIntFieldGet = viewModelIntField.get();
                }
        }
        // Each view write below is guarded by the same mask as the block that computed its value.
        // A view changes only when its input, the model or a full refresh calls for it.
        if ((0x70L & dirtyFlags) != 0) {

            ImageBindingAdapter.setImage(this.menuIcon, viewModelIntFieldGet);
        }
        if ((0x64L & dirtyFlags) != 0) {

            this.menuIcon.setVisibility(viewModelSecondaryFlagGetViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. The click handler reads mViewModel at
        // click time, so a later model is used without reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backIcon.setOnClickListener(mCallback1);
            this.menuIcon.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback2);
        }
        if ((0x68L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((0x62L & dirtyFlags) != 0) {

            this.titleText.setVisibility(viewModelPrimaryFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obberix.gbjy.base.BackViewModel viewModel = mViewModel;



        // The ids match those given to BindingClickListener. Id 1 is backIcon's listener and calls
        // triggerBack, while ids 2 (titleText) and 3 (menuIcon) both call triggerFinish. With no
        // model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.triggerBack()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.triggerBack();
                }
                break;
            }
            case 2: {
                // viewModel.triggerFinish()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.triggerFinish();
                }
                break;
            }
            case 3: {
                // viewModel.triggerFinish()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.triggerFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): primaryFlag
        flag 2 (0x4L): secondaryFlag
        flag 3 (0x8L): title
        flag 4 (0x10L): intField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.secondaryFlag.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.secondaryFlag.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.primaryFlag.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.primaryFlag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
