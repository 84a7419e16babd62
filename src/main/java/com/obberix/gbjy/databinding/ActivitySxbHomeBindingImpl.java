/*
 * Routes clicks on an icon and four item containers to a handler object. The constructor creates
 * five listeners, each with a source id from 1 to 5, and the first binding pass attaches them to
 * the views. A click comes back through _internalCallbackOnClick with its id, which reads the
 * current handler and calls the matching method. The handler can be replaced at any time through
 * setClickHandler or setVariable with id 8, and clicks while it is null do nothing.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class ActivitySxbHomeBindingImpl extends ActivitySxbHomeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all six slots of the bindings array are bound
        // views: the root, the icon and the four items.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivitySxbHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySxbHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to secondItem and slot 3 to thirdItem, because the arguments follow the
        // parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // invalidateAll sets bit 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 leads to listener attachment. setClickHandler sets 0x1, which
                // executeBindings does not test; a new handler needs no rebind because the
                // callback reads the field when the click happens.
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
        if (8 == variableId) {
            // A value that is not a HomeActions fails the cast; null passes and turns every click
            // into a no-op.
            setClickHandler((com.obberix.gbjy.sxb.SxbHomeActivity.HomeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.obberix.gbjy.sxb.SxbHomeActivity.HomeActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no change is ever routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after only setClickHandler the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
            // The resulting routes are: icon to id 1 to closeHome, firstItem to id 2 to
            // onFirstItemClick, secondItem to id 4 to onThirdItemClick, thirdItem to id 3 to
            // onSecondItemClick, and fourthItem to id 5 to onFourthItemClick.
            this.firstItem.setOnClickListener(mCallback2);
            this.secondItem.setOnClickListener(mCallback4);
            this.thirdItem.setOnClickListener(mCallback3);
            this.fourthItem.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obberix.gbjy.sxb.SxbHomeActivity.HomeActions clickHandler = mClickHandler;
        // The null result is computed once from the local copy, and every case below checks it
        // before calling the handler.
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);



        // A source id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onThirdItemClick();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onFirstItemClick();
                }
                break;
            }
            case 5: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onFourthItemClick();
                }
                break;
            }
            case 3: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onSecondItemClick();
                }
                break;
            }
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.closeHome();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
