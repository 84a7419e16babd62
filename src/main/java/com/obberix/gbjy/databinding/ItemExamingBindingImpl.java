/*
 * Draws one answer option. The content text joins option.eoption and option.content with a dot,
 * and the selected flag picks the container background, the text colour and whether the icon
 * shows. setSelected marks bit 0x1, setOption marks 0x2 and invalidateAll sets 0x4.
 * executeBindings uses mask 0x5 for the look and mask 0x6 for the text, so toggling selection
 * leaves the text untouched and a new option keeps the current colours. Each setter also notifies
 * listeners and requests a rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obberix.gbjy.R;

public class ItemExamingBindingImpl extends ItemExamingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Both are null, so all four views come from tagged slots: root 0, container 1, content 2
        // and icon 3.
        sViewsWithIds = null;
    }

    public ItemExamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemExamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both 0x5 and 0x6, so the next pass sets the look and the text
            // together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            // For id 40, null throws NullPointerException when unboxed to boolean. Id 42 is cast
            // to ExamOptionBean, and any other id returns false.
            setSelected((boolean) variable);
        } else if (42 == variableId) {
            setOption((com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean Option) {
        this.mOption = Option;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass schedules a further
            // pass.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        java.lang.String optionEoption = null;
        java.lang.String optionContent = null;
        android.graphics.drawable.Drawable containerBackground = null;
        int iconVisibility = 0;
        int contentTextColor = 0;
        com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean option = mOption;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                if (selected) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Only the selected state picks the colour resource; unselected options use
            // text_dark_gray.
            contentTextColor = ((selected) ? getColorFromResource(contentView, R.color.exam_option_selected_text) : getColorFromResource(contentView, R.color.text_dark_gray));

            containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), ((selected) ? R.drawable.bg_exam_option_selected : R.drawable.bg_exam_option_normal));

            // the icon keeps its space in the layout when the option is not selected
            if (selected) {
                // Visible only when selected; see the comment above the branch for the unselected
                // case.
                iconVisibility = View.VISIBLE;
            } else {
                iconVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null option both parts stay null, so the text becomes null.null.
            if (option != null) {
                // read option.eoption
                optionEoption = option.getEoption();
                // read option.content
                optionContent = option.getContent();
            }

            // optionEoption is reused to hold the joined text. For example, an eoption of "B" and
            // content "Red" gives "B.Red".
            optionEoption = optionEoption + "." + optionContent;
        }
        // Icon, background and colour are applied together, so they always reflect the same
        // selected value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            this.contentView.setTextColor(contentTextColor);
        }
        // The text is written only when the option changed or after invalidateAll, never for a
        // selection change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, optionEoption);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
