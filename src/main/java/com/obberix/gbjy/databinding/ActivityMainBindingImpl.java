/*
 * Wires the main screen's four tab views to tab switching on a MainActivity. Construction maps 14
 * slots, passes the typed views to the parent and creates four listeners numbered 1 to 4. The
 * first executeBindings pass, driven by the 0x4 flag from invalidateAll, attaches these listeners
 * to homeTab, courseTab, trainListTab and mineTab. A click with number n calls activity.switchTab
 * with the clicked view and index n - 1, provided setActivity has supplied an activity; the view
 * model is only stored.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import com.obberix.gbjy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 are found by resource id. Slots 0 to 4 are the root and the four tab
        // containers, whose binding tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_5, 5);
        sViewsWithIds.put(R.id.activity_main_6, 6);
        sViewsWithIds.put(R.id.activity_main_7, 7);
        sViewsWithIds.put(R.id.activity_main_8, 8);
        sViewsWithIds.put(R.id.activity_main_9, 9);
        sViewsWithIds.put(R.id.activity_main_10, 10);
        sViewsWithIds.put(R.id.activity_main_11, 11);
        sViewsWithIds.put(R.id.activity_main_12, 12);
        sViewsWithIds.put(R.id.activity_main_13, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13; the highest, 13, is a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is watched. The last argument is slot 5,
        // cast to NoScollViewPager; a different view type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.obberix.gbjy.base.NoScollViewPager) bindings[5]
            );
        // Clears the tags mapBindings used to find the tab views.
        this.courseTab.setTag(null);
        this.homeTab.setTag(null);
        this.mineTab.setTag(null);
        this.trainListTab.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        // The numbers must match the case labels: 1 goes to homeTab, 2 to courseTab, 3 to
        // trainListTab and 4 to mineTab.
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to 0x4 alone, overwriting the all-ones initial value, then schedules a
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag is pending, including 0x2 from setActivity.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 47 and 46 select the view model and activity setters; any other id yields false, and
        // a wrong class fails the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((com.obberix.gbjy.MainViewModel) variable);
        }
        else if (46 == variableId) {
            setActivity((com.obberix.gbjy.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only, since no binding here reads the view model.
     */
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Marks 0x2 and notifies property 46. The listeners read this.activity at click time, so a new
     * activity is used from the next tap.
     */
    @Override
    public void setActivity(@Nullable com.obberix.gbjy.MainActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set meanwhile wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation; the 0x2 bit alone changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {
                this.courseTab.setOnClickListener(mCallback2);
                this.homeTab.setOnClickListener(mCallback1);
                this.mineTab.setOnClickListener(mCallback4);
                this.trainListTab.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps sourceId n to tab index n - 1; for example, a tap on mineTab carries 4 and calls
        // switchTab(view, 3). Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.obberix.gbjy.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The activity is read once into a local, so the check and the call see one
                // reference, and a tap with no activity is ignored. Cases 2 to 4 repeat this
                // pattern.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.switchTab(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // activity
                com.obberix.gbjy.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.switchTab(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // activity
                com.obberix.gbjy.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.switchTab(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // activity
                com.obberix.gbjy.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.switchTab(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    // dirty flag: 0x2L activity, 0x4L all listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
