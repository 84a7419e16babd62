/*
 * Shows an AnswerResultBean on the result screen. setResult stores the bean and sets bit 0x1,
 * invalidateAll sets the full-bind bit 0x2, and executeBindings acts when either is set, building
 * labelled strings from the bean's fields, choosing ceilingText visibility and writing all six
 * views. mapBindings fills 11 slots: the six views with expressions in slots 1 to 6, four id-only
 * views in slots 7 to 10 and the root in slot 0.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.mine.model.bean.AnswerResultBean;
import com.obberix.gbjy.R;

public class ActivityAnswerResultBindingImpl extends ActivityAnswerResultBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without expressions need ids here; slots 1 to 6 are found through their layout
    // tags instead.
    sViewsWithIds.put(R.id.activity_answer_result_7, 7);
    sViewsWithIds.put(R.id.activity_answer_13, 8);
    sViewsWithIds.put(R.id.activity_answer_result_9, 9);
    sViewsWithIds.put(R.id.activity_answer_result_10, 10);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityAnswerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityAnswerResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The six bound views have their binding tags cleared once they are mapped.
    this.wrongNumberText.setTag(null);
    this.jfNumberText.setTag(null);
    this.correctNumText.setTag(null);
    this.correctText.setTag(null);
    this.spentTimeText.setTag(null);
    this.ceilingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full bind and 0x1 a new result; executeBindings tests both at once with 0x3.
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
    // 63 is the id setResult passes to notifyPropertyChanged; other ids return false.
    if (63 == variableId) {
      setResult((com.obberix.gbjy.mine.model.bean.AnswerResultBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResult(@Nullable com.obberix.gbjy.mine.model.bean.AnswerResultBean Result) {
    this.mResult = Result;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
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
    java.lang.String resultGetJfNumber = null;
    // mResult is read once, so every value in this pass comes from the same bean.
    com.obberix.gbjy.mine.model.bean.AnswerResultBean result = mResult;
    int resultGetWrongNumberInteger = 0;
    java.lang.String stringValueOfResultGetCorrectNum = null;
    int flagResultGetIsCeilingEquals1ViewVISIBLEViewGONE = 0;
    java.lang.String stringResultGetJfNumber = null;
    java.lang.String stringResultGetCorrect = null;
    java.lang.String stringResultGetWrongNumberInteger = null;
    java.lang.String stringResultGetSpentTime = null;
    java.lang.String resultGetCorrect = null;
    java.lang.String resultGetSpentTime = null;
    java.lang.String resultGetIsCeiling = null;
    int resultGetCorrectNum = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null result the ints stay 0 and the strings stay null, so each label shows 0 or
        // the text null after its prefix, and ceilingText is hidden.
        if (result != null) {
          // read result.wrongNumber
          resultGetWrongNumberInteger = result.getWrongNumber();
          // read result.jfNumber
          resultGetJfNumber = result.getJfNumber();
          // read result.isCeiling
          resultGetIsCeiling = result.getIsCeiling();
          // read result.correctNum
          resultGetCorrectNum = result.getCorrectNum();
          // read result.correct
          resultGetCorrect = result.getCorrect();
          // read result.spentTime
          resultGetSpentTime = result.getSpentTime();
        }


        // read ("错题数：") + (result.wrongNumber)
        stringResultGetWrongNumberInteger = ("错题数：") + (resultGetWrongNumberInteger);
        // read ("积分：+") + (result.jfNumber)
        stringResultGetJfNumber = ("积分：+") + (resultGetJfNumber);

        // read "1".equals(result.isCeiling)
        boolean resultGetIsCeilingEquals1 = "1".equals(resultGetIsCeiling);
        // bits 0x8 / 0x4 mark which branch of the visibility expression was taken
        dirtyFlags |= resultGetIsCeilingEquals1 ? 0x8L : 0x4L;
        // read String.valueOf(result.correctNum)
        stringValueOfResultGetCorrectNum = String.valueOf(resultGetCorrectNum);
        // read ("正确率：") + (result.correct)
        stringResultGetCorrect = ("正确率：") + (resultGetCorrect);
        // read ("用时：") + (result.spentTime)
        stringResultGetSpentTime = ("用时：") + (resultGetSpentTime);
        // Visible only when isCeiling is exactly "1"; "0" or null gives GONE, which takes the view
        // out of the layout.
        flagResultGetIsCeilingEquals1ViewVISIBLEViewGONE = resultGetIsCeilingEquals1 ? (View.VISIBLE) : (View.GONE);
      }
    // Same 0x3 mask as the computation, so views are written only with fresh values; after
    // invalidateAll the flags are 0x2, 0x2 & 0x3 is 2, and all six views are set.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongNumberText, stringResultGetWrongNumberInteger);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jfNumberText, stringResultGetJfNumber);
      // correctNum is an int, so it becomes text through String.valueOf; a null result shows "0".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctNumText, stringValueOfResultGetCorrectNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctText, stringResultGetCorrect);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spentTimeText, stringResultGetSpentTime);
      this.ceilingText.setVisibility(flagResultGetIsCeilingEquals1ViewVISIBLEViewGONE);
    }
  }
}
