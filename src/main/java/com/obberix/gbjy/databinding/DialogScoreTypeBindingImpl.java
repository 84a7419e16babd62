/*
 * Holds the views of the score type dialog, which has no variables to bind. The constructor
 * resolves a six-slot mapBindings array, with the root found by tag and five children found by id,
 * and passes the children to the superclass in the superclass's parameter order. Dirty tracking
 * uses the single bit 0x1, set by invalidateAll and cleared by executeBindings.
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
import com.obberix.gbjy.R;

public class DialogScoreTypeBindingImpl extends DialogScoreTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ids of views without bindings, mapped to their index
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from the constructor's argument order: slot 5 becomes firstTextView, slot
    // 1 secondTextView, slot 3 thirdTextView, slot 4 dividerView and slot 2 tagView.
    sViewsWithIds.put(R.id.secondTextView, 1);
    sViewsWithIds.put(R.id.activity_files_27, 2);
    sViewsWithIds.put(R.id.thirdTextView, 3);
    sViewsWithIds.put(R.id.activity_files_23, 4);
    sViewsWithIds.put(R.id.textFirst, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DialogScoreTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogScoreTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (View) bindings[2]
        );
    // Slot 0 is the root, the only view whose binding tag is cleared here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      // Returns true for any id and drops the value, because there is no variable to store it in.
      return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
