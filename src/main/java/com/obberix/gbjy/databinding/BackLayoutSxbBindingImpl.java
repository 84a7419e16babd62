/*
 * Binds a BackViewModel to a five-view header row. It watches five observables on the model and
 * records which ones changed as bits in mDirtyFlags, then on the next rebind pass copies only the
 * affected values into the views. Setting the model through setVariable or setViewModel, or
 * calling invalidateAll, sets bits and requests a rebind, while onFieldChange sets the bit of the
 * one observable that fired. executeBindings reads and clears the flags under the lock,
 * re-registers observers for the fields it reads, and applies text, image, visibility and, on a
 * full refresh, click listeners. Clicks come back through handleClick, which forwards them to the
 * current model.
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

public class BackLayoutSxbBindingImpl extends BackLayoutSxbBinding implements BindingClickListener.ClickCallback {

    /**
     * Passed as null to mapBindings, so this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings looks up no views by id here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 to 0x10 are observable slots 0 to 4, 0x20 is a new view model and 0x40 is a
     * full refresh. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 0x40. Every mask tested in executeBindings combines one slot bit with 0x20
     * and 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * The three listeners are built once in the constructor and only attached by executeBindings,
     * so each view keeps the same listener object.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;

    /**
     * Inflation entry point. mapBindings fills a five-slot view array, and the other constructor
     * unpacks that array into the superclass fields.
     */
    public BackLayoutSxbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BackLayoutSxbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching the slots 0 to 4 used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are captured in fields.
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 2);
        // Each listener carries this binding and a number that matches one branch of handleClick.
        mCallback7 = new BindingClickListener(this, 3);
        mCallback6 = new BindingClickListener(this, 1);
        // Starts a full refresh, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced. Nothing is lost, because 0x40 is
        // part of every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules a later pass, so several changes made in a row are handled
        // together in one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the -1 start value, means a pass is still owed.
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
            // Only variable id 88 is accepted. Any other id returns false, so the caller can tell
            // it was ignored, and a value that is not a BackViewModel fails the cast.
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
        // The 0x20 bit makes every observable block in executeBindings re-read and re-register
        // from the new model. A null model leaves the texts null, both visibilities GONE and the
        // status 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 88 changed, then schedules the rebind.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. An unknown slot returns
        // false and sets nothing.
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
     * Slot 0, registered for viewModel.title. Only fieldId 0 sets bit 0x1 and returns true; any
     * other fieldId is reported as unhandled and leaves the flags as they were.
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
     * Slot 1, registered for viewModel.loadingVisible; sets bit 0x2.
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
     * Slot 2, registered for viewModel.statusVisible; sets bit 0x4.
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
     * Slot 3, registered for viewModel.message; sets bit 0x8.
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
     * Slot 4, registered for viewModel.status; sets bit 0x10.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set raises a fresh bit and causes another pass, instead of being wiped by this
        // one.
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
        // The model is read once, so every value in this pass comes from the same object.
        com.obberix.gbjy.base.BackViewModel viewModel = mViewModel;

        // 0x7f is the union of bits 0x1 through 0x40. If none is set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the title slot 0x1 plus the new-model bit 0x20 plus the full-refresh bit
            // 0x40. For example, after only title fires, dirtyFlags is 0x1: 0x1 & 0x61 is nonzero,
            // so title is re-read, while 0x1 & 0x70 is 0, so status is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> ViewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.title;
                }
                // Re-registering on every read makes slot 0 follow whichever field the current
                // model holds. Passing null drops the previous registration.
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
                // Slot 1 is re-registered the same way; a false or missing flag resolves to GONE
                // below.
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
            // Mask 0x64 is the statusVisible slot 0x4 plus the model and refresh bits.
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
            // Mask 0x68 is the message slot 0x8 plus the model and refresh bits.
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
            // Mask 0x70 is the status slot 0x10 plus the model and refresh bits; the value falls
            // back to 0 when the model or field is null.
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
            // The listeners never change, so they are attached only on a full refresh and not when
            // the model or a field changes.
            this.backIcon.setOnClickListener(mCallback6);
            this.menuIcon.setOnClickListener(mCallback7);
            this.titleText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The status int goes unchanged to ImageBindingAdapter.setImage.
            ImageBindingAdapter.setImage(this.menuIcon, ViewModelStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.menuIcon.setVisibility(viewModelStatusVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // titleText takes its text from message, while its visibility below comes from
            // loadingVisible, so the two update separately under masks 0x68 and 0x62.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.titleText.setVisibility(viewModelLoadingVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // subtitleText shows viewModel.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelTitleGet);
        }
    }

    // sourceId 1: back icon, 2: title text, 3: menu icon
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            // The model is read at click time, so a model set after binding still gets the click.
            // With no model the click is dropped.
            BackViewModel viewModel1 = mViewModel;
            if (viewModel1 != null) {
                viewModel1.triggerBack();
            }
        }
        else if (sourceId == 2) {
            BackViewModel viewModel2 = mViewModel;
            if (viewModel2 != null) {
                viewModel2.triggerFinish();
            }
        }
        else if (sourceId == 3) {
            // The title text and the menu icon both end in triggerFinish; only source 1 calls
            // triggerBack.
            BackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.triggerFinish();
            }
        }
    }
}
