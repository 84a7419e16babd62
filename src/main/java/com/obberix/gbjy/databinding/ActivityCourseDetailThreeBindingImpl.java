/*
 * Binds a course detail layout whose only variable is a navigator handler. The constructor finds
 * seven views, builds three click listeners with ids 1 to 3 and requests a full rebind.
 * executeBindings attaches those listeners on that pass. Each click is then forwarded by its id to
 * whatever navigator is held when the click happens.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obberix.gbjy.R;

import callback.BindingClickListener;

public class ActivityCourseDetailThreeBindingImpl extends ActivityCourseDetailThreeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by view id; slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.layout_back_intro_order, 4);
        sViewsWithIds.put(R.id.previous, 5);
        sViewsWithIds.put(R.id.next, 6);
    }
    // dirty flags of the bound variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityCourseDetailThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCourseDetailThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageCourse, slot 4 layoutBackIntroOrder, slot 3 txtCurriculum, slot 5
        // previous, slot 2 next and slot 6 txtCollege, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views in slots 0 to 3, which were found by tag, have their binding tag cleared.
        this.imageCourse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCurriculum.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 marks a handler change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the id the setter reports to notifyPropertyChanged; any other id changes nothing
        // and returns false.
        if (8 == variableId) {
            setActivityHandler((com.obberix.gbjy.course.CourseThreeDetailActivity.WareNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityHandler(@Nullable com.obberix.gbjy.course.CourseThreeDetailActivity.WareNavigator ActivityHandler) {
        this.mActivityHandler = ActivityHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new handler rewrites no view;
            // clicks read mActivityHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners are fixed objects, so they are attached only on a full rebind: imageCourse
        // uses id 1, next id 2 and txtCurriculum id 3.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageCourse.setOnClickListener(mCallback1);
            this.txtCurriculum.setOnClickListener(mCallback3);
            this.next.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityHandler
        com.obberix.gbjy.course.CourseThreeDetailActivity.WareNavigator activityHandler = mActivityHandler;
        boolean activityHandlerHandlerJavaLangObjectNull = false;

        // A null navigator turns every click into a no-op. Id 3 (txtCurriculum) calls
        // onPreviousWare, id 1 (imageCourse) calls onCloseClicked and id 2 (next) calls
        // onNextWare.
        switch(sourceId) {
            case 3:
                {
                    // activityHandler != null
                    activityHandlerHandlerJavaLangObjectNull = (activityHandler) != (null);
                    if (activityHandlerHandlerJavaLangObjectNull) {


                        activityHandler.onPreviousWare();
                    }
                    break;
                }
            case 1:
                {
                    // activityHandler != null
                    activityHandlerHandlerJavaLangObjectNull = (activityHandler) != (null);
                    if (activityHandlerHandlerJavaLangObjectNull) {


                        activityHandler.onCloseClicked();
                    }
                    break;
                }
            case 2:
                {
                    // activityHandler != null
                    activityHandlerHandlerJavaLangObjectNull = (activityHandler) != (null);
                    if (activityHandlerHandlerJavaLangObjectNull) {


                        activityHandler.onNextWare();
                    }
                    break;
                }
        }
    }
}
