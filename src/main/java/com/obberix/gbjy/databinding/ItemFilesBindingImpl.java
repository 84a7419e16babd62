/*
 * Binds one files data object to the item's four text views in two steps. setFilesData stores the
 * object and sets dirty bit 0. executeBindings then takes a locked snapshot of the dirty flags,
 * builds the labels and writes them to the views. setVariable routes variable id 28 into the same
 * setter, and invalidateAll forces a full pass from the constructor onward. mDirtyFlags is the
 * only state that the setters and the binding pass share.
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

import com.obberix.gbjy.mine.viewmodel.viewdata.FilesDataViewModel;
import com.obberix.gbjy.R;

public class ItemFilesBindingImpl extends ItemFilesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider is found through its id rather than a binding tag and lands at index 5 of the
    // bindings array; nothing is bound to it.
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0: filesData, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemFilesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 6 views, indexes 0 to 5, which the array constructor below hands out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setFilesData(@Nullable FilesDataViewModel filesData) {
    this.mFilesData = filesData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter racing this pass either lands in the
    // snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilesDataViewModel filesData = mFilesData;
    String filesDataCredit = null;
    String filesDataCreateTime = null;
    String filesDataFilesType = null;
    String stringFormatCreditCredit = null;
    String stringFormatGetTimeCreateTime = null;
    String filesDataTitle = null;
    String stringFormatTypeFilesType = null;

    // Mask 0x3 covers the filesData bit and the full rebind bit, so either one refreshes all four
    // texts. With a null filesData the fields stay null, so each label becomes its prefix followed
    // by the text null, and the title is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (filesData != null) {
          filesDataCredit = filesData.credit;
          filesDataCreateTime = filesData.createTime;
          filesDataFilesType = filesData.filesType;
          filesDataTitle = filesData.title;
        }

        stringFormatCreditCredit = "学分:" + filesDataCredit;
        stringFormatGetTimeCreateTime = "获得时间:" + filesDataCreateTime;
        stringFormatTypeFilesType = "类型:" + filesDataFilesType;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.creditText, stringFormatCreditCredit);
      TextViewBindingAdapter.setText(this.createTimeText, stringFormatGetTimeCreateTime);
      TextViewBindingAdapter.setText(this.titleText, filesDataTitle);
      TextViewBindingAdapter.setText(this.typeText, stringFormatTypeFilesType);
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
      // 2L is the full rebind bit, which alone satisfies the 0x3 mask in executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public ItemFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root layout, 1 the title, 2 the create time, 3 the type, 4 the credit and 5
    // the divider.
    super(bindingComponent, root, 0, (TextView) bindings[4], (View) bindings[5],
        (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.creditText.setTag(null);
    this.createTimeText.setTag(null);
    this.titleText.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, so the scheduled full pass finds all the views.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (28 == variableId) {
      setFilesData((FilesDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
