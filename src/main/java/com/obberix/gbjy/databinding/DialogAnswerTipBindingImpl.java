/*
 * Binds a HintDialog.TipListener to the tip dialog layout. The only bound action is a click on
 * tipCloseArea, which calls the listener's onClose. No observable is watched, so the dirty flags
 * only record a new listener (0x1) or a full refresh (0x2).
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

import dialog.HintDialog;

public class DialogAnswerTipBindingImpl extends DialogAnswerTipBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids take slots 2 to 4 of the five-slot array that mapBindings fills; slot 0 is the
        // root LinearLayout and slot 1 is the close area.
        sViewsWithIds.put(com.obberix.gbjy.R.id.tip_container, 2);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tip_icon, 3);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tip_text, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback4;

    public DialogAnswerTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogAnswerTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because this layout reads no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout is held only here, not in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipCloseArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
            // Id 8 is the only variable accepted; other ids return false.
            if (8 == variableId) {
                setListener((HintDialog.TipListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setListener(@Nullable HintDialog.TipListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 changes nothing in executeBindings, because handleClick reads mListener at
            // tap time; the rebind is still requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full refresh, so the pass after construction
            // installs it once.
            this.tipCloseArea.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since mCallback4 is the only listener. A null listener makes
        // the tap a no-op.
        HintDialog.TipListener listener1 = mListener;
        boolean listenerNotNull1 = false;
        // listener != null
        listenerNotNull1 = (listener1) != (null);
        if (listenerNotNull1) {
            listener1.onClose();
        }
    }
}
