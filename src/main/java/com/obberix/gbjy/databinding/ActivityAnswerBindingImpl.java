/*
 * Binds the answer screen only for view lookup: with no included layouts, the fourteen ids get
 * slots 1 to 14 and the root RelativeLayout takes slot 0, for 15 slots in all. The constructor
 * casts each slot and hands the views to the superclass in its parameter order. There are no
 * variables or expressions, so the dirty flag only records that a bind is pending.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obberix.gbjy.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here is the index the constructor casts; changing one means changing the
    // matching cast.
    sViewsWithIds.put(R.id.activity_answer_1, 1);
    sViewsWithIds.put(R.id.activity_answer_2, 2);
    sViewsWithIds.put(R.id.activity_answer_3, 3);
    sViewsWithIds.put(R.id.activity_answer_4, 4);
    sViewsWithIds.put(R.id.activity_answer_5, 5);
    sViewsWithIds.put(R.id.activity_answer_6, 6);
    sViewsWithIds.put(R.id.activity_answer_7, 7);
    sViewsWithIds.put(R.id.activity_answer_8, 8);
    sViewsWithIds.put(R.id.activity_answer_9, 9);
    sViewsWithIds.put(R.id.activity_answer_10, 10);
    sViewsWithIds.put(R.id.activity_answer_11, 11);
    sViewsWithIds.put(R.id.activity_answer_12, 12);
    sViewsWithIds.put(R.id.activity_answer_13, 13);
    sViewsWithIds.put(R.id.activity_answer_14, 14);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor's parameters, not slot order; slot 12, for
    // example, is passed second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x1L;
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
    // Any id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write to views, so clearing the flag is the whole bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
