/*
 * Holds the views of the score year dialog, which has no variables to bind. The constructor
 * resolves a five-slot mapBindings array, with the root found by tag and four children found by
 * id, and passes the children to the superclass. invalidateAll sets the single dirty bit 0x1, and
 * executeBindings only clears it.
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

import com.obberix.gbjy.widget.YearPicker;
import com.obberix.gbjy.R;

public class DialogScoreYearBindingImpl extends DialogScoreYearBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ids of views without bindings, mapped to their index
    sViewsWithIds = new SparseIntArray();
    // Slots map to fields by the constructor's cast order rather than by slot number: slot 1
    // becomes cancelView, 2 confirmView, 4 yearPicker and 3 dividerView.
    sViewsWithIds.put(R.id.textFirst, 1);
    sViewsWithIds.put(R.id.confirmView, 2);
    sViewsWithIds.put(R.id.activity_files_23, 3);
    sViewsWithIds.put(R.id.yearPicker, 4);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DialogScoreYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogScoreYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (YearPicker) bindings[4]
        , (View) bindings[3]
        );
    // Slot 0 is the root layout; only its binding tag needs clearing.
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
      // Returns true for any id without storing anything.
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
