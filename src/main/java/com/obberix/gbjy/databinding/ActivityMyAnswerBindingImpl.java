/*
 * Wires the answer hub screen's entry views to navigation through a MyAnswerNavHandler.
 * Construction maps 14 slots, passes the typed views to the parent, clears the binding tags on the
 * clickable views and the root, and creates eight listeners numbered 1 to 8. The first
 * executeBindings pass, driven by the 0x4 flag from invalidateAll, attaches each listener to its
 * view. A click then reaches _internalCallbackOnClick, which calls the matching handler method if
 * a handler is set. The view model is only stored, while the handler setter also marks a flag and
 * requests a rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import com.obberix.gbjy.R;

public class ActivityMyAnswerBindingImpl extends ActivityMyAnswerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 are found by resource id, with footerView in slot 10. Slots 0 to 8 are the
        // root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_my_answer_9, 9);
        sViewsWithIds.put(R.id.footerView, 10);
        sViewsWithIds.put(R.id.activity_my_answer_11, 11);
        sViewsWithIds.put(R.id.activity_my_answer_12, 12);
        sViewsWithIds.put(R.id.activity_my_answer_13, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMyAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13; this mapping must agree with the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMyAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no local fields are watched. Each cast has to match the layout's view
        // type; for example, slot 10, footerView, is passed as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings matched on; these are the views that receive listeners, plus
        // the root.
        this.backView.setTag(null);
        this.blankArea.setTag(null);
        this.cgEntry.setTag(null);
        this.dailyAnswerEntry.setTag(null);
        this.pkEntry.setTag(null);
        this.answerRecordEntry.setTag(null);
        this.weekListEntry.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAnswering.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        // The numbers must match the case labels: 1 backView, 2 tvAnswering, 3 dailyAnswerEntry, 4
        // weekListEntry, 5 cgEntry, 6 pkEntry, 7 answerRecordEntry and 8 blankArea.
        mCallback8 = new BindingClickListener(this, 8);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Runs after every listener exists, so the first pass attaches no null listener.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, overwriting the all-ones initial value, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including 0x2 from setHandler.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 selects the view model and id 8 the handler. Other ids return false so the caller
        // knows this layout does not use them, and a value of the wrong class fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.MyAnswerViewModel) variable);
        }
        else if (8 == variableId) {
            setHandler((com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only, since nothing in executeBindings reads it.
     */
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.MyAnswerViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    /**
     * Marks 0x2 and notifies property 8. Clicks read this.handler when they happen, so a new
     * handler is used from the next click.
     */
    @Override
    public void setHandler(@Nullable com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * With no observable local fields, every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock; a bit set after this waits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; the 0x2 bit alone leaves the views
        // unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
                this.backView.setOnClickListener(mCallback1);
                this.blankArea.setOnClickListener(mCallback8);
                this.cgEntry.setOnClickListener(mCallback5);
                this.dailyAnswerEntry.setOnClickListener(mCallback3);
                this.pkEntry.setOnClickListener(mCallback6);
                this.answerRecordEntry.setOnClickListener(mCallback7);
                this.weekListEntry.setOnClickListener(mCallback4);
                this.tvAnswering.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener number; for example, a tap on pkEntry carries 6 and calls
        // handler.openPK(). Unknown numbers do nothing.
        switch(sourceId) {
            case 1: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Reads this.handler into a local once, so the null check and the call work on the
                // same object, and a click with no handler is dropped. Cases 2 to 8 repeat this
                // pattern.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.closeActivity();
                }
                break;
            }
            case 2: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openJfOrder();
                }
                break;
            }
            case 3: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openDailyAnswer();
                }
                break;
            }
            case 4: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openWeekList();
                }
                break;
            }
            case 5: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openCG();
                }
                break;
            }
            case 6: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openPK();
                }
                break;
            }
            case 7: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openAnswerRecord();
                }
                break;
            }
            case 8: {
                // handler
                com.obberix.gbjy.mine.MyAnswerActivity.MyAnswerNavHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Attaching a listener makes blankArea clickable, so it takes the tap itself,
                    // and the handler is asked to do nothing.
                    handler.doNothing();
                }
                break;
            }
        }
    }
    // dirty flag: 0x2L handler, 0x4L all listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
