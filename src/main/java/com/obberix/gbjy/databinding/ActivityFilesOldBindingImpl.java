/*
 * Binds the old files screen's layout to its variables: an expanded flag, a highlighted flag, a
 * title, a subtitle, a FilesViewModel and a FileBaseInfoBean. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under a lock and updates only the views whose bits are set. The included back-layout
 * binding is kept in step: it gets the view model and lifecycle owner, its pending state counts
 * toward this binding's, and it is bound after this binding's own views.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.viewmodel.FilesViewModel;
import com.obberix.gbjy.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFilesOldBindingImpl extends ActivityFilesOldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds 34 view slots. The included back layout under the root (slot 0) is placed in slot
        // 15, which the constructor casts to BackLayoutWhiteBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {15},
            new int[] {R.layout.activity_sxb_item});
        // Maps view ids to slots 16 to 33 so that mapBindings can find views that have ids but no
        // bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362073, 16);
        sViewsWithIds.put(R.id.center, 17);
        sViewsWithIds.put(R.id.activity_files_28, 18);
        sViewsWithIds.put(R.id.layoutTop, 19);
        sViewsWithIds.put(2131362498, 20);
        sViewsWithIds.put(2131362508, 21);
        sViewsWithIds.put(R.id.fragment_home_37, 22);
        sViewsWithIds.put(2131362506, 23);
        sViewsWithIds.put(R.id.activity_answer_14, 24);
        sViewsWithIds.put(R.id.activity_intelligent_detail_15, 25);
        sViewsWithIds.put(R.id.activity_login_13, 26);
        sViewsWithIds.put(2131362497, 27);
        sViewsWithIds.put(R.id.activity_answer_result_9, 28);
        sViewsWithIds.put(R.id.activity_login_12, 29);
        sViewsWithIds.put(2131362163, 30);
        sViewsWithIds.put(2131362162, 31);
        sViewsWithIds.put(2131362303, 32);
        sViewsWithIds.put(R.id.exitUntilCollapsed, 33);
    }
    /**
     * Dirty bits: 0x1 back layout, 0x2 expanded, 0x4 highlighted, 0x8 subtitle, 0x10 title, 0x20
     * view model, 0x40 file info, 0x80 everything. Starting at -1 leaves every bit set until
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView10;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView9;
    
    public ActivityFilesOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityFilesOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the back layout is that field, number 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ClassicsFooter) bindings[33]
            , (LinearLayout) bindings[17]
            , (EmptyView) bindings[14]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[30]
            , (BackLayoutWhiteBinding) bindings[15]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[25]
            , (RecyclerView) bindings[32]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (View) bindings[24]
            , (View) bindings[28]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.emptyView.setTag(null);
        // Registers the included binding as field 0, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.backLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smartRefresh.setTag(null);
        this.textGbxx.setTag(null);
        this.textXsxf.setTag(null);
        this.textSubtitle.setTag(null);
        this.textNbpx.setTag(null);
        this.textHighlight.setTag(null);
        this.textQtxs.setTag(null);
        this.textXxzf.setTag(null);
        this.textZztx.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask in executeBindings
                // and so already selects every block.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is reset too, so the next pass refreshes both layers.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it at the
        // end.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter. For example, id 70 goes to setSubtitle.
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (61 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setViewModel((FilesViewModel) variable);
        }
        else if (21 == variableId) {
            setFileInfo((FileBaseInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Setters OR in their bit, so several changes made before the next frame merge into
            // one pass. For example, setTitle followed by setSubtitle leaves 0x18.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setFileInfo(@Nullable FileBaseInfoBean FileInfo) {
        this.mFileInfo = FileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, is handled. It records bit 0x1, and
     * returning true tells the caller a rebind is needed.
     */
    public final boolean onChangeBackLayout(BackLayoutWhiteBinding ViewBackLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included layout observes LiveData with the same lifecycle.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. A setter that runs during binding then
        // marks a fresh bit for the next pass, and that bit is not wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every block in this pass uses the same values.
        final boolean expanded = mExpanded;
        final java.lang.Boolean highlighted = mHighlighted;
        final java.lang.String subtitle = mSubtitle;
        final java.lang.String title = mTitle;
        final FilesViewModel viewModel = mViewModel;
        final FileBaseInfoBean fileInfo = mFileInfo;
        int emptyViewVisibility = 0;
        int smartRefreshVisibility = 0;
        int topDividerVisibility = 0;
        int bottomDividerVisibility = 0;
        int highlightTextColor = 0;
        int boundView9TextColor = 0;
        java.lang.String xsxf = null;
        java.lang.String xxzf = null;
        java.lang.String gbxx = null;
        java.lang.String nbpx = null;
        java.lang.String qtxs = null;
        java.lang.String zztx = null;

        // Mask 0x82 means the expanded bit or the invalidate-all bit. When expanded is true the
        // empty view shows and the refresh layout is hidden, and the reverse when it is false.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read expanded ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((expanded) ? (View.VISIBLE) : (View.GONE));
                // read expanded ? View.GONE : View.VISIBLE
                smartRefreshVisibility = ((expanded) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null Boolean into false. A null highlighted therefore acts like
            // false: the top divider is invisible, the bottom divider is visible, and mboundView9
            // gets files_tab_normal.
            boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x84L) != 0) {
                if(highlightedValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read highlighted ? View.VISIBLE : View.INVISIBLE
                topDividerVisibility = ((highlightedValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read highlighted ? View.INVISIBLE : View.VISIBLE
                bottomDividerVisibility = ((highlightedValue) ? (View.INVISIBLE) : (View.VISIBLE));
                // The two text views take the two tab colours in opposite order, so only one of
                // them has the selected colour at a time.
                highlightTextColor = ((highlightedValue) ? (getColorFromResource(textHighlight, R.color.files_tab_normal)) : (getColorFromResource(textHighlight, R.color.files_tab_selected)));
                boundView9TextColor = ((highlightedValue) ? (getColorFromResource(mboundView9, R.color.files_tab_selected)) : (getColorFromResource(mboundView9, R.color.files_tab_normal)));
        }
        // When fileInfo is null the six strings stay null, and the setText calls below clear those
        // text views instead of keeping old text.
        if ((dirtyFlags & 0xc0L) != 0 && fileInfo != null) {
            xsxf = fileInfo.getXsxf();
            xxzf = fileInfo.getXxzf();
            gbxx = fileInfo.getGbxx();
            nbpx = fileInfo.getNbpx();
            qtxs = fileInfo.getQtxs();
            zztx = fileInfo.getZztx();
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // Visibility is applied only after every value is computed, and each view is touched
            // only when its bits are set. For example, flags of 0x10 update only mboundView2.
            this.emptyView.setVisibility(emptyViewVisibility);
            this.smartRefresh.setVisibility(smartRefreshVisibility);
        }
        // 0xa0 is the view model bit or invalidate-all. The included layout receives the model
        // before its own bindings run at the end.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView10.setVisibility(topDividerVisibility);
            this.mboundView12.setVisibility(bottomDividerVisibility);
            this.mboundView9.setTextColor(boundView9TextColor);
            this.textHighlight.setTextColor(highlightTextColor);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 0x90 means the title bit or invalidate-all; the title goes to mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // All six file-info texts are refreshed together whenever bit 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.textGbxx, gbxx);
            TextViewBindingAdapter.setText(this.textXsxf, xsxf);
            TextViewBindingAdapter.setText(this.textNbpx, nbpx);
            TextViewBindingAdapter.setText(this.textQtxs, qtxs);
            TextViewBindingAdapter.setText(this.textXxzf, xxzf);
            TextViewBindingAdapter.setText(this.textZztx, zztx);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, subtitle);
        }
        // Runs last so that the included binding sees the view model set above in this same pass.
        ViewDataBinding.executeBindingsOn(backLayout);
    }

}
