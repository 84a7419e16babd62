/*
 * Concrete binding for a ranking row: the root and three texts are located by binding tags alone,
 * setViewModel flags bit 0 and schedules a rebind, and executeBindings copies the model's pos,
 * name and num into the texts whenever bit 0 or the full-rebind bit 1 is set. The flags are read
 * and cleared together under the binding's lock before the model is read.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.home.viewmodel.viewdata.OrderDataViewModel;

/**
 * Writes the row's place (pos, as text), name and num.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, every view must carry a binding tag in the layout for mapBindings to find
    // it.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;

  // bit 0: viewModel, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers root slot 0 and text slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 place, 2 name, 3 count.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.posText.setTag(null);
    this.nameText.setTag(null);
    this.numText.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 2, so the first executeBindings writes the texts
    // even before any view model is set, passing null for all three.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable OrderDataViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 88 matches the id that setVariable checks.
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderDataViewModel viewModel = mViewModel;
    String posValue = null;
    String viewModelName = null;
    String viewModelNum = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // String.valueOf gives pos its text form, so 3 becomes "3"; name and num are used as
          // given.
          posValue = String.valueOf(viewModel.pos);
          viewModelName = viewModel.name;
          viewModelNum = viewModel.num;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.posText, posValue);
      TextViewBindingAdapter.setText(this.nameText, viewModelName);
      TextViewBindingAdapter.setText(this.numText, viewModelNum);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (88 == variableId) {
      setViewModel((OrderDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
