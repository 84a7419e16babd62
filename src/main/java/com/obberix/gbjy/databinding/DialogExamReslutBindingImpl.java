/*
 * Shows an exam result in a dialog. setExamResult stores an ExamResultBean and sets bit 0x1;
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it derives an icon, a score text and one of two message
 * literals from the bean and writes them to the views. The pass/fail choice rests only on whether
 * getIsPass() returns exactly "0", and the score is shown as the bean returns it.
 */
package com.obberix.gbjy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.exam.model.bean.ExamResultBean;
import com.obberix.gbjy.R;

public class DialogExamReslutBindingImpl extends DialogExamReslutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ids of views without bindings, mapped to their index
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are found by view id instead of by binding tag.
    sViewsWithIds.put(R.id.dialog_exam_reslut_4, 4);
    sViewsWithIds.put(R.id.dialog_exam_reslut_5, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DialogExamReslutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six-slot array holds the root at slot 0, the tagged bound views at slots 1 to 3, and the
    // two id-mapped views at slots 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogExamReslutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    // Tags are cleared only on views the layout tagged for binding; the views at slots 4 and 5
    // came from ids and are left alone.
    this.statusIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scoreView.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit makes executeBindings compute and write every view even when no bean has
        // been set.
        mDirtyFlags = 2L;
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
    if (62 == variableId) {
      setExamResult((ExamResultBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExamResult(@Nullable ExamResultBean ExamResult) {
    this.examResult = ExamResult;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(62);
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
    Drawable statusIconDrawable = null;
    ExamResultBean examResult = this.examResult;
    String examResultExamScore = null;
    // examResult.getIsPass().equals("0") means the exam was not passed
    boolean examResultIsPassEquals0 = false;
    boolean examResultNotNull = false;
    String examResultIsPass1 = null;
    String examResultMessage = null;


    // Runs for a new bean (0x1) or a full rebind (0x2); when neither bit is set, nothing is read
    // or written.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves isPass null, and ("0").equals(null) is false, so a null result
            // takes the same branch as a pass.
            if(examResult != null) {
                examResultIsPass1 = examResult.getIsPass();
            }
            // Worked cases: isPass "0" gives true and picks the fail icon with the first literal;
            // "1", "" or null give false and pick the pass icon with the second literal.
            examResultIsPassEquals0 = ("0").equals(examResultIsPass1);
            if((dirtyFlags & 0x3L) != 0) {
                if(examResultIsPassEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        examResultNotNull = (examResult) != (null);

            if(examResultNotNull) {
                // The score is copied unchanged, so a null bean or a null score reaches setText as
                // null.
                examResultExamScore = examResult.getExamScore();
            }

        statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), examResultIsPassEquals0 ? R.drawable.icon_result_fail : R.drawable.icon_result_pass);
        // The message uses the same flag as the icon, so the message and the icon always agree.
        examResultMessage = examResultIsPassEquals0 ? "\u5f88\u9057\u61be\uff0c\u8003\u8bd5\u672a\u901a\u8fc7..."
                : "\u606d\u559c\u60a8\uff0c\u8003\u8bd5\u901a\u8fc7\uff01";
    }
    // Views are written only under the same condition as the values were computed, so locals still
    // at their null defaults are never applied.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
        TextViewBindingAdapter.setText(this.scoreView, examResultExamScore);
        TextViewBindingAdapter.setText(this.messageView, examResultMessage);
    }
  }
}
