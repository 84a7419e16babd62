/*
 * Binds one training list row: a TrainDataViewModel set through setViewModel or setVariable is
 * turned into four TextViews whose text, color and visibility depend on whether trainGrad equals
 * "1". Both setters and invalidateAll mark bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings then takes and clears those bits, and writes the views only when bit 0
 * or bit 1 was set. The constructor pulls five views out of the inflated root by slot, clears
 * their tags and forces a first full bind.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.R;

public class ItemTrainBindingImpl extends ItemTrainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4. With sIncludes and
        // sViewsWithIds both null, nothing is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.locationView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned; it replaces the all-ones start
        // value of mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since a full rebind leads to the same view
                // writes as a pending variable bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; after construction this holds at least the full-rebind bit
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this layout's one variable id is accepted. Any other id leaves state untouched and
        // returns false, and a value of another type under this id fails the cast with
        // ClassCastException.
        if (82 == variableId) {
            setViewModel((TrainDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled, so observers hear of the new view
        // model before the views change.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainDataViewModel viewModel = this.viewModel;
        int creditsColor = 0;
        String creditsText = null;
        long changed = dirtyFlags & 0x3L;
        String title;
        String statusText;
        int titleColor;
        String dateText;
        int statusVisibility;

        if (changed != 0) {
            String enddate;
            String trainGrad;
            String begindate;
            if (viewModel != null) {
                creditsText = viewModel.trainCredits;
                title = viewModel.title;
                enddate = viewModel.enddate;
                trainGrad = viewModel.trainGrad;
                begindate = viewModel.begindate;
            } else {
                begindate = null;
                title = null;
                enddate = null;
                trainGrad = null;
            }

            // Plain string concatenation: a null view model or null trainCredits yields the prefix
            // followed by "null", and begindate and enddate behave the same way in dateText.
            creditsText = "学分:" + creditsText;
            boolean viewModelTrainGradEquals = "1".equals(trainGrad);
            String beginText = "培训时间:" + begindate;
            if (changed != 0) {
                if (viewModelTrainGradEquals) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // With trainGrad "1" the status text is empty, dateView is GONE and both colors are
            // text_finished. Any other value, null included, gives "正在举办", VISIBLE, text_black for
            // statusView and theme_red for titleView.
            statusText = viewModelTrainGradEquals ? "" : "正在举办";
            statusVisibility = viewModelTrainGradEquals ? View.GONE : View.VISIBLE;
            titleColor = viewModelTrainGradEquals ? getColorFromResource(statusView, R.color.text_finished) : getColorFromResource(statusView, R.color.text_black);
            creditsColor = viewModelTrainGradEquals ? getColorFromResource(titleView, R.color.text_finished) : getColorFromResource(titleView, R.color.theme_red);
            // Example: begindate "A" and enddate "B" give "培训时间:A～B".
            dateText = beginText + "～" + enddate;
        } else {
            dateText = null;
            title = null;
            statusText = null;
            statusVisibility = 0;
            titleColor = 0;
        }
        // Text goes by computed value, not by view name: titleView shows credits, dateView the
        // status text, locationView the date range and statusView the title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, creditsText);
            this.titleView.setTextColor(creditsColor);
            TextViewBindingAdapter.setText(this.dateView, statusText);
            this.dateView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.locationView, dateText);
            TextViewBindingAdapter.setText(this.statusView, title);
            this.statusView.setTextColor(titleColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag: bit 0 marks a changed variable, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
