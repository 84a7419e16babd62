/*
 * Binds the score screen. The constructor takes views from a thirteen-slot array, clears their
 * lookup tags and registers the included white back bar at slot 7. Each setter stores its value,
 * sets one bit in mDirtyFlags under the lock and requests a rebind. executeBindings then snapshots
 * the bits and tests combined masks, so a view is refreshed only when its source variable changed
 * or a full rebind is pending. The score bean feeds the user name, pass icon and two credit texts,
 * the label feeds the status image URL, and the view model goes to the back bar.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import com.obberix.gbjy.R;

public class ActivityScoreBindingImpl extends ActivityScoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root holding the include at slot 7. Slots 1 to 6 are tagged views assigned
        // below, and the id table fills slots 8 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {7},
            new int[] {R.layout.back_layout_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconBack, 8);
        sViewsWithIds.put(R.id.headerLayout2, 9);
        sViewsWithIds.put(R.id.progressView, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.activity_exam_detail_19, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.obberix.gbjy.widget.ProgressBarView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that mapBindings matched on, so the view no longer carries a binding
        // marker.
        this.iconStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.backLayout);
        this.titleView.setTag(null);
        this.creditText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x10, which every mask in executeBindings
        // includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all four masks (0x12, 0x18, 0x14, 0x10), so this one bit refreshes
                // every bound view.
                mDirtyFlags = 0x10L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 64, 65 and 3 map to the score bean, the view model and the label. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (64 == variableId) {
            setScoreBean((com.obberix.gbjy.mine.model.bean.ScoreBean) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.ScoreViewModel) variable);
        }
        else if (3 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setScoreBean(@Nullable com.obberix.gbjy.mine.model.bean.ScoreBean ScoreBean) {
        this.mScoreBean = ScoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.ScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackLayout(com.obberix.gbjy.databinding.BackLayoutWhiteBinding BackLayout, int fieldId) {
        // Only field id 0 from the back bar counts as a change; it sets bit 0x1 and makes this
        // binding pending, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.mine.model.bean.ScoreBean scoreBean = mScoreBean;
        com.obberix.gbjy.mine.viewmodel.ScoreViewModel viewModel = mViewModel;
        // mLabel is read here as the URL for iconStatus.
        java.lang.String imgUrl = mLabel;
        java.math.BigDecimal xsxf = null;
        java.lang.String isPass = null;
        java.lang.String profileName = null;
        boolean isPassStatus = false;
        java.lang.String xsxfText = null;
        java.lang.String earnedCreditText = null;
        android.graphics.drawable.Drawable statusDrawable = null;

        // Mask 0x12 means the score bean changed or a full rebind is pending; the derived texts
        // and the icon are computed only then.
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null bean every read stays null: isPass null makes isPassStatus false, and a
            // null xsxf becomes the text null in both credit strings.
            if (scoreBean != null) {
                // read scoreBean.userName
                profileName = scoreBean.getUserName();
                // read scoreBean.isPass
                isPass = scoreBean.getIsPass();
                // read scoreBean.xsxf
                xsxf = scoreBean.getXsxf();
            }


            // read "0".equals(scoreBean.isPass)
            isPassStatus = ("0".equals(isPass));
            // Example: an xsxf of 12.5 gives "12.5" here, and the fixed prefix followed by 12.5 on
            // the next line.
            xsxfText = String.valueOf((xsxf));
            earnedCreditText = ("已修线上学分：" + (xsxf));
            // The bits added here go only into the local copy; mDirtyFlags is not touched.
            if((dirtyFlags & 0x12L) != 0) {
                if(isPassStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // When isPassStatus is true (isPass equals "0") this loads icon_status_unpass; any
            // other value, including null, loads icon_status_pass. The context comes from
            // mboundView6, the view that displays it.
            statusDrawable = AppCompatResources.getDrawable(this.mboundView6.getContext(), isPassStatus ? R.drawable.icon_status_unpass : R.drawable.icon_status_pass);
        }
        // 0x18 covers a label change or a full rebind. After only setLabel the flags are 0x8,
        // which passes this mask but not 0x12, so only the image URL is reapplied.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindingAdapter.setImageUrl(this.iconStatus, imgUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, xsxfText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, earnedCreditText);
        }
        // 0x14 covers a view model change or a full rebind; the back bar gets the value even when
        // it is null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // The text is constant, so it is written only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, "规定线上学分：50");
        }
        // Runs the back bar's own pending bindings on every pass, including the view model just
        // pushed.
        executeBindingsOn(backLayout);
    }
    // dirty flags: 0x1 back layout, 0x2 score bean, 0x4 view model, 0x8 label, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
