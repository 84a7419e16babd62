/*
 * Binds the files screen. An edit flag, a selection flag, a keyword, a FilesViewModel and a
 * FileBaseInfoBean drive view visibility, tab text colours and six value texts, and an included
 * back-layout binding is wired in as a child. Each setter stores its value, sets its own dirty
 * bit, notifies its property id and requests a rebind. executeBindings copies and clears the bits
 * under the lock and updates only the view groups whose mask matches. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one, and its pending
 * state counts toward hasPendingBindings.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.viewmodel.FilesViewModel;
import com.obberix.gbjy.R;

public class ActivityFilesBindingImpl extends ActivityFilesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirty-three slots with one include: slot 14 inside the root (slot 0) is filled by the
        // back_layout_white layout as a BackLayoutWhiteBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"back_layout_white"}, new int[]{14}, new int[]{R.layout.back_layout_white});
        // Slots 15 to 32 are id-only views found by id; the slots below 14 are views located
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_files_15, 15);
        sViewsWithIds.put(R.id.activity_files_16, 16);
        sViewsWithIds.put(R.id.activity_files_17, 17);
        sViewsWithIds.put(R.id.activity_files_18, 18);
        sViewsWithIds.put(R.id.activity_files_19, 19);
        sViewsWithIds.put(R.id.activity_files_20, 20);
        sViewsWithIds.put(R.id.activity_files_21, 21);
        sViewsWithIds.put(R.id.activity_files_22, 22);
        sViewsWithIds.put(R.id.activity_files_23, 23);
        sViewsWithIds.put(R.id.activity_files_24, 24);
        sViewsWithIds.put(R.id.activity_files_25, 25);
        sViewsWithIds.put(R.id.activity_files_26, 26);
        sViewsWithIds.put(R.id.activity_files_27, 27);
        sViewsWithIds.put(R.id.activity_files_28, 28);
        sViewsWithIds.put(R.id.activity_files_29, 29);
        sViewsWithIds.put(R.id.activity_files_30, 30);
        sViewsWithIds.put(R.id.activity_files_31, 31);
        sViewsWithIds.put(R.id.activity_files_32, 32);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.widget.TextView secondaryTextView;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * Bits: 0x1 back-layout change, 0x2 editable, 0x4 selected, 0x8 keyword, 0x20 view model, 0x40
     * file info, 0x80 full invalidation; each mask in executeBindings pairs one input bit with
     * 0x80.
     */
    public long dirtyFlags = -1;

    public ActivityFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    //--------------------------
    // DATA BINDING 自动编译辅助
    //--------------------------

    public ActivityFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included back layout, the one
        // field onFieldChange handles.
        super(bindingComponent, root, 1,
                (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[32],
                (android.widget.LinearLayout) bindings[16],
                (com.obberix.gbjy.home.EmptyView) bindings[13],
                (android.widget.ImageView) bindings[15],
                (android.widget.LinearLayout) bindings[30],
                (android.widget.LinearLayout) bindings[29],
                (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[14],
                (android.widget.RelativeLayout) bindings[28],
                (android.widget.RelativeLayout) bindings[24],
                (androidx.recyclerview.widget.RecyclerView) bindings[31],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12],
                (android.widget.TextView) bindings[26],
                // The two tabs are the coloured texts: 8 training classes, 10 courses or exams
                // (its label follows the study type).
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[23],
                (android.view.View) bindings[27]
        );
        this.emptyView.setTag(null);
        // Registers backLayout as a binding contained in this one, so the included layout is bound
        // as part of this screen.
        setContainedBinding(this.backLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[11];
        this.dividerTop.setTag(null);
        // secondaryTextView is the same slot 8 view that is also passed to the superclass.
        this.secondaryTextView = (TextView) bindings[8];
        this.secondaryTextView.setTag(null);
        this.dividerBottom = (View) bindings[9];
        this.dividerBottom.setTag(null);
        this.refreshLayout.setTag(null);
        this.courseCreditView.setTag(null);
        this.xsxfView.setTag(null);
        this.keywordView.setTag(null);
        this.nbpxView.setTag(null);
        this.primaryTextView.setTag(null);
        this.offZztxView.setTag(null);
        this.xxzfView.setTag(null);
        this.onZztxView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEditable(boolean Editable) {
        // Sets bit 0x2; property id 67 is the one setVariable routes here.
        this.edit = Editable;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // null is allowed here; executeBindings unboxes it with safeUnbox, which treats null as
        // false.
        this.selected = Selected;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        // Sets bit 0x8; property id 87 is the one setVariable routes here.
        this.keyword = Keyword;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        // Stores only, with no dirty bit, notify or rebind, and executeBindings never reads
        // subtitle, so it changes no view.
        this.subtitle = Subtitle;
    }

    @Override
    public void setFilesViewModel(@Nullable FilesViewModel FilesViewModel) {
        // Bit 0x20 makes the next pass hand this model to the included back layout.
        this.filesViewModel = FilesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setFileBaseInfo(@Nullable FileBaseInfoBean FileBaseInfoBean) {
        // Bit 0x40 makes the next pass re-read all six texts from the bean.
        this.fileBaseInfo = FileBaseInfoBean;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // All variables are read into locals once, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        boolean Editable = this.edit;
        java.lang.Boolean Selected = this.selected;
        java.lang.String Keyword = this.keyword;
        FilesViewModel FilesViewModel = this.filesViewModel;
        java.lang.String coursexf = null;
        java.lang.String fileBaseInfoBeanXsxf = null;
        java.lang.String fileBaseInfoBeanOffZztx = null;
        java.lang.String fileBaseInfoBeanXxzf = null;
        java.lang.String fileBaseInfoBeanOnZztx = null;
        java.lang.String fileBaseInfoBeanNbpx = null;
        com.obberix.gbjy.mine.model.bean.FileBaseInfoBean FileBaseInfoBean = this.fileBaseInfo;

        int emptyViewVisibility = 0;

        int refreshLayoutVisibility = 0;

        int dividerTopVisibility = 0;

        int dividerBottomVisibility = 0;

        int primaryTextColor = 0;

        int secondaryTextColor = 0;

        // Runs when editable changed or on full invalidation; GONE rather than INVISIBLE means the
        // hidden view takes no layout space.
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (Editable) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }

            // the empty view and the refresh layout are shown alternately
            emptyViewVisibility = Editable ? View.VISIBLE : View.GONE;
            refreshLayoutVisibility = Editable ? View.GONE : View.VISIBLE;
        }

        // safeUnbox maps null to false, so an unset selection gets the false styling: dividerTop
        // VISIBLE, dividerBottom INVISIBLE, primary text theme red and secondary light gray; true
        // swaps all four, and INVISIBLE keeps each divider's space so the tabs do not shift.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean isSelected = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x84L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }

            dividerTopVisibility = isSelected ? View.INVISIBLE : View.VISIBLE;
            dividerBottomVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
            primaryTextColor = isSelected ? getColorFromResource(this.primaryTextView, R.color.text_light_gray)
                    : getColorFromResource(this.primaryTextView, R.color.theme_red);
            secondaryTextColor = isSelected ? getColorFromResource(this.secondaryTextView, R.color.theme_red)
                    : getColorFromResource(this.secondaryTextView, R.color.text_light_gray);
        }

        // Mask 0xc0 means new file info or full invalidation; a null bean leaves all six texts
        // null, and they are still written below.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (FileBaseInfoBean != null) {
                // read fileBase.xsxf
                fileBaseInfoBeanXsxf = FileBaseInfoBean.getXsxf();
                // read fileBase.offzztx
                fileBaseInfoBeanOffZztx = FileBaseInfoBean.getOffZztx();
                // read fileBase.xxzf
                fileBaseInfoBeanXxzf = FileBaseInfoBean.getXxzf();
                // read fileBase.onzztx
                fileBaseInfoBeanOnZztx = FileBaseInfoBean.getOnZztx();
                // read fileBase.nbpx
                fileBaseInfoBeanNbpx = FileBaseInfoBean.getNbpx();
                // read fileBase.coursexf
                coursexf = FileBaseInfoBean.getCoursexf();
            }
        }

        // Writes use the same masks as the computations, so a view is touched only when its inputs
        // changed.
        if ((dirtyFlags & 0x82L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // Passes the model to the included back layout when it changes or on full
            // invalidation; a null model is passed through unchanged.
            this.backLayout.setViewModel(FilesViewModel);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            this.dividerTop.setVisibility(dividerTopVisibility);
            this.secondaryTextView.setTextColor(secondaryTextColor);
            this.dividerBottom.setVisibility(dividerBottomVisibility);
            this.primaryTextView.setTextColor(primaryTextColor);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.courseCreditView, coursexf);
            TextViewBindingAdapter.setText(this.xsxfView, fileBaseInfoBeanXsxf);
            TextViewBindingAdapter.setText(this.nbpxView, fileBaseInfoBeanNbpx);
            TextViewBindingAdapter.setText(this.offZztxView, fileBaseInfoBeanOffZztx);
            TextViewBindingAdapter.setText(this.xxzfView, fileBaseInfoBeanXxzf);
            TextViewBindingAdapter.setText(this.onZztxView, fileBaseInfoBeanOnZztx);
        }

        // The keyword is shown as set, with no formatting.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.keywordView, Keyword);
        }

        // Runs the included binding's own pending work after this one's, in the same pass.
        executeBindingsOn(backLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included layout has work pending.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 and drops other bits; every mask in executeBindings includes 0x80, so
            // all view groups refresh.
            dirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so both refresh in the same pass.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Six variable ids are accepted; any other returns false and changes nothing.
        if (67 == variableId) {
            // The cast unboxes to a primitive, so id 67 needs a non-null Boolean.
            setEditable((boolean) variable);
        } else if (41 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (87 == variableId) {
            setKeyword((java.lang.String) variable);
        } else if (15 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (29 == variableId) {
            setFilesViewModel((FilesViewModel) variable);
        } else if (27 == variableId) {
            setFileBaseInfo((com.obberix.gbjy.mine.model.bean.FileBaseInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included back layout.
                return onBackLayoutChanged((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onBackLayoutChanged(BackLayoutWhiteBinding BackLayout, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change of all properties, sets bit 0x1;
        // returning true tells the base class the change needs a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
