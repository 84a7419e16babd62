/*
 * Wires the course screen's two header images to a CourseFragment.CourseMenu listener. The
 * constructor maps six views, keeps the root and both images, and creates one BindingClickListener
 * per image, each given this object as callback and its own id. The first pass after invalidateAll
 * attaches those listeners. A click comes back through onClick with that id, which reads mListener
 * at that moment and calls openSearch for id 1 or showChannelMenu for id 2. setListener therefore
 * only stores the listener and marks dirty bit 0x1.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.course.CourseFragment;
import com.obberix.gbjy.widget.EnhanceTabLayout;
import com.obberix.gbjy.R;

import callback.BindingClickListener;

public class FragmentCourseBindingImpl extends FragmentCourseBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.divider3, 4);
        // Slots 3 to 5 are found by id; root, firstImage and secondImage fill slots 0 to 2, which
        // gives the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    // listeners
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EnhanceTabLayout) bindings[3]
            , (View) bindings[4]
            , (ViewPager2) bindings[5]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[2];
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new BindingClickListener(this, 1);
        secondClickListener = new BindingClickListener(this, 2);
        // invalidateAll comes after both listeners are created, so the first pass attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 is the only accepted variable; any other id returns false, and a value that is not
        // a CourseMenu fails the cast, while null is stored as is.
        if (8 == variableId) {
            setListener((CourseFragment.CourseMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CourseFragment.CourseMenu Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Only bit 0x2 from invalidateAll reattaches the listeners; setListener sets just 0x1 and
        // skips this, since the listeners read mListener when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImage.setOnClickListener(firstClickListener);
            this.secondImage.setOnClickListener(secondClickListener);
        }
    }

    // sourceId is the id given to the BindingClickListener of the clicked view
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A null listener makes the click a no-op; ids other than 1 and 2 fall through the
                // switch with no effect.
                CourseFragment.CourseMenu listener = mListener;
                if (listener != null) {
                    listener.openSearch();
                }
                break;
            }
            case 2: {
                CourseFragment.CourseMenu listener = mListener;
                if (listener != null) {
                    listener.showChannelMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
