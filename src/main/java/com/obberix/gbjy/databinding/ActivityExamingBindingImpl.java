/*
 * Binds an ExamingBean to the answering screen by writing its type string into a single TextView;
 * an ExamInfoListBean can also be set but is only stored. Dirty bits follow a copy-and-clear
 * scheme: setExamingBean sets 0x1, invalidateAll sets 0x4, and executeBindings acts on either
 * through mask 0x5. The constructor maps eleven view slots, clears the tags on the root and the
 * type view, and calls invalidateAll so the first pass runs.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.exam.model.bean.ExamingBean;
import com.obberix.gbjy.R;

/**
 * 答题页面 ActivityExamingBindingImpl
 */
public class ActivityExamingBindingImpl extends ActivityExamingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are id-only views passed to the superclass; slots 0 and 1 are the root and
        // the bound type view.
        sViewsWithIds.put(R.id.activity_exam_detail_11, 2);
        sViewsWithIds.put(R.id.activity_examing_3, 3);
        sViewsWithIds.put(R.id.activity_examing_4, 4);
        sViewsWithIds.put(R.id.activity_examing_5, 5);
        sViewsWithIds.put(R.id.activity_examing_6, 6);
        sViewsWithIds.put(R.id.activity_answer_8, 7);
        sViewsWithIds.put(R.id.activity_examing_8, 8);
        sViewsWithIds.put(R.id.activity_examing_9, 9);
        sViewsWithIds.put(R.id.activity_examing_10, 10);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final TextView typeView;
    public long dirtyFlags = -1;

    public ActivityExamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    //--------------------------
    // DATA BINDING 自动编译辅助
    //--------------------------

    public ActivityExamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExamingBean(@Nullable ExamingBean ExamingBean) {
        // Bit 0x1 plus requestRebind schedules a pass that reads the new bean; 26 matches the id
        // that setVariable routes here.
        this.examingBean = ExamingBean;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setExamInfo(@Nullable ExamAnswerBean.ExamInfoListBean ExamInfoListBean) {
        // Stores the value only, with no dirty bit, notifyPropertyChanged or requestRebind, so
        // setting it alone starts no binding pass.
        this.examInfo = ExamInfoListBean;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ExamingBean examingBean = this.examingBean;
        java.lang.String type = null;

        // The type is read only when a pass is due and the bean is present; a null bean leaves
        // type null, and that null is still written to the view below.
        if ((dirtyFlags & 0x5L) != 0 && examingBean != null) {
            type = examingBean.getType();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.typeView, type);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which mask 0x5 covers, so the next pass rewrites
            // the type text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26 and 24 are accepted; any other id returns false.
        if (26 == variableId) {
            setExamingBean((ExamingBean) variable);
        } else if (24 == variableId) {
            setExamInfo((ExamAnswerBean.ExamInfoListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 in the constructor), so this always reports no
        // change.
        return false;
    }
}
