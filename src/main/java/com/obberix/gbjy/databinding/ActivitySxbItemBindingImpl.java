/*
 * Binds one item screen's layout: the root, seventeen inner LinearLayouts and three icons, fifteen
 * click listeners, and the visibility of three rows that depends on a text value. setText and
 * setHandler store their value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and applies only the parts they mark. Each click
 * reaches _internalCallbackOnClick with the fixed source id its listener was built with, and that
 * method calls one method on whatever handler is current at that moment. The constructor ends with
 * invalidateAll, and that first full pass is the only point where the listeners are attached to
 * their views.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

import callback.BindingClickListener;

public class ActivitySxbItemBindingImpl extends ActivitySxbItemBinding implements BindingClickListener.ClickCallback {

    /**
     * No layouts are included in this one, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two icons have no binding expressions, so they are found by id and stored at slots
        // 19 and 20 of the bindings array; every other slot holds a view that the binding updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_sxrq, 19);
        sViewsWithIds.put(R.id.icon_sxts, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Each listener field is filled once in the constructor, so none is null after construction
     * despite the annotation; the number in each name equals the source id handed to its
     * BindingClickListener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ActivitySxbItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 21-slot array (indices 0 to 20), then hands the array
        // to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySxbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes iconFirst and slots 19 and 20 become the other two icons; the 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        // Clearing the tag removes the marker left on the view for binding lookup, so the view's
        // tag is free for other use.
        this.iconFirst.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        mCallback14 = new BindingClickListener(this, 14);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback12 = new BindingClickListener(this, 12);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback15 = new BindingClickListener(this, 15);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback13 = new BindingClickListener(this, 13);
        mCallback11 = new BindingClickListener(this, 11);
        mCallback8 = new BindingClickListener(this, 8);
        // Sets the full-refresh bit, so the first executeBindings attaches all listeners and
        // computes the row visibility from the still-null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in, since 0x4 alone already satisfies both the listener
        // test (0x4) and the visibility test (0x5) in executeBindings; the per-variable bits 0x1
        // and 0x2 are not needed alongside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending; the field's all-ones start value is replaced by 0x4
        // in the constructor, so this is true until the first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 72 goes to setText and id 8 to setHandler; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (72 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setHandler((com.obberix.gbjy.sxb.SxbItemActivity.ItemActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field is written before the bit is set, so a pass triggered by the bit always reads
        // the new text; bit 0x1 marks a text change.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obberix.gbjy.sxb.SxbItemActivity.ItemActions Handler) {
        // Bit 0x2 marks a handler change, but no view has to be updated for it: click dispatch
        // reads mHandler at the moment of each click, so a new handler takes effect from the next
        // click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setter that runs during the rest of
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read once, outside the lock, and every comparison below uses this one copy.
        java.lang.String text = mText;
        int isVisibleGoneSxbLayout = 0;
        int isVisibleGoneTimeLayout = 0;
        boolean textEquals4 = false;
            boolean textEquals3 = false;

        // Mask 0x5 means the text changed (0x1) or a full refresh is due (0x4). Example: text "3"
        // makes textEquals3 true, so rows 11 and 6 become VISIBLE and row 14 GONE; "4" shows only
        // row 14; null or any other value hides all three, since equals on a literal is false for
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read text equals 4
                textEquals4 = "4".equals(text);
            // read text equals 3
                textEquals3 = "3".equals(text);
            // Records in the local copy of the flags which outcome the comparison had: 0x10 when
            // the text is "4", 0x8 otherwise; 0x40 and 0x20 below do the same for "3".
            if((dirtyFlags & 0x5L) != 0) {
                if(textEquals4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textEquals3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read text equals 4 ? View.VISIBLE : View.GONE
            isVisibleGoneSxbLayout = ((textEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read text equals 3 ? View.VISIBLE : View.GONE
            isVisibleGoneTimeLayout = ((textEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh; the listener fields never change after
        // construction, so a text change alone never needs to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids follow the row order with gaps: the icon is 1, rows 2 to 5 use ids 2 to
            // 5, row 6 gets none so rows 7 to 10 use 6 to 9, rows 12 and 13 use 10 and 11, and
            // rows 15 to 18 use 12 to 15; rows 6, 11 and 14 only have their visibility bound.
            this.iconFirst.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback13);
            this.mboundView17.setOnClickListener(mCallback14);
            this.mboundView18.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // Rows 11 and 6 share the value computed for text "3"; row 14 uses the value for text "4".
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setVisibility(isVisibleGoneTimeLayout);
            this.mboundView14.setVisibility(isVisibleGoneSxbLayout);
            this.mboundView6.setVisibility(isVisibleGoneTimeLayout);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local so that the null test and the call use the same
        // reference; with no handler set, the click is dropped. An id outside 1 to 15 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Source 1 is the icon, and its click goes to closeItem.
                    handler.closeItem();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Source 2 (row 2) calls openSxxx and source 3 (row 3) calls openSxdy; from
                    // source 4 on, each id calls its own openEntry method up to source 11.
                    handler.openSxxx();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openSxdy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryFour();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryFive();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntrySix();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntrySeven();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryEight();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryNine();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryTen();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryEleven();
                }
                break;
            }
            // Source 12 (row 15) calls the same handler method as source 6 (row 7); sources 13, 14
            // and 15 likewise repeat the calls made for 7, 8 and 9.
            case 12: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntrySix();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntrySeven();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryEight();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // handler
                com.obberix.gbjy.sxb.SxbItemActivity.ItemActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openEntryNine();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change ever reaches this
        // binding and the answer is always false.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
