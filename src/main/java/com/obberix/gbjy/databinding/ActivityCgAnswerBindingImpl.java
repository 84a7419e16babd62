/*
 * Answer-screen binding used only for view lookup: nine ids fill slots 1 to 9 and the root
 * RelativeLayout takes slot 0, ten slots in all, with a CircularProgressView and a TextViewFont
 * among the views. The constructor casts each slot and passes the views to the superclass in its
 * parameter order. No variables exist, so a bind changes no view and only the dirty flag moves.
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

import com.obberix.gbjy.widget.CircularProgressView;
import com.obberix.gbjy.widget.font.TextViewFont;
import com.obberix.gbjy.R;

public class ActivityCgAnswerBindingImpl extends ActivityCgAnswerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the indices cast in the constructor; keep each id and its cast in step.
    sViewsWithIds.put(R.id.activity_cg_answer_1, 1);
    sViewsWithIds.put(R.id.activity_cg_answer_2, 2);
    sViewsWithIds.put(R.id.activity_cg_answer_3, 3);
    sViewsWithIds.put(R.id.activity_cg_answer_4, 4);
    sViewsWithIds.put(R.id.activity_answer_8, 5);
    sViewsWithIds.put(R.id.activity_cg_answer_6, 6);
    sViewsWithIds.put(R.id.activity_cg_answer_7, 7);
    sViewsWithIds.put(R.id.activity_cg_answer_8, 8);
    sViewsWithIds.put(R.id.activity_cg_answer_9, 9);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityCgAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityCgAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters, so slot 8, the CircularProgressView, comes first
    // and slot 1 second.
    super(bindingComponent, root, 0
        , (CircularProgressView) bindings[8]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextViewFont) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the pending bind reported by hasPendingBindings.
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
    // Any id is reported as set; nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so a bind only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
