/*
 * Binds one answer-record row. setViewModel stores the model, sets dirty bit 0 and asks for a
 * rebind. On the later pass, executeBindings copies the model's title, createTime, jfNumber and
 * des strings into the four text views. The flags are read and cleared under the object's lock, so
 * a bit set during a pass is kept for the next pass. The constructor calls invalidateAll, which
 * sets bit 1, so the first pass fills every view even before any model arrives.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.mine.viewmodel.viewdata.AnswerRecordDataViewModel;

/**
 * Every text is refreshed together when any dirty bit in 0x3 is set; a null view model empties
 * them.
 */
public class ItemRecordBindingImpl extends ItemRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0: viewModel, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 is the root layout and slots 1 to 4 are the four texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 1 title, 2 score and time, 3 points, 4 points note.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.desText.setTag(null);
    this.jfNumberText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Bit 1 is set here, so the first pass writes all four views, with nulls if no model has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable AnswerRecordDataViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 88 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(88);
    // This only schedules the pass; the views change when the pass runs.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it in one locked step means a setter that runs in between
    // cannot lose its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AnswerRecordDataViewModel viewModel = mViewModel;
    String viewModelTitle = null;
    String viewModelCreateTime = null;
    String viewModelJfNumber = null;
    String viewModelDes = null;

    // 0x3 covers bit 0 (model set) and bit 1 (full rebind). For example, after setViewModel alone
    // the flags are 0x1, and 0x1 & 0x3 = 1, so all four strings are read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
          viewModelCreateTime = viewModel.createTime;
          viewModelJfNumber = viewModel.jfNumber;
          viewModelDes = viewModel.des;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      TextViewBindingAdapter.setText(this.timeText, viewModelCreateTime);
      TextViewBindingAdapter.setText(this.jfNumberText, viewModelJfNumber);
      TextViewBindingAdapter.setText(this.desText, viewModelDes);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including bits left pending by a setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them, which drops a pending bit 0; bit 1
      // alone already refreshes every view.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and this never asks for a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 88 is accepted and any other id returns false. A value of another type throws at the
    // cast.
    if (88 == variableId) {
      setViewModel((AnswerRecordDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
