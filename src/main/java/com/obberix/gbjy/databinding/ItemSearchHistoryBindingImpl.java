/*
 * Binds one search-history tag. setHisBean stores the entry, sets dirty bit 0 and asks for a
 * rebind. executeBindings snapshots and clears the flags under the lock. When bit 0 or bit 1 is
 * set, it writes getInfo_name() into tagText, or null when no entry is set. The constructor's
 * invalidateAll sets bit 1, so the first pass runs before any entry is bound.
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

import com.obberix.gbjy.dao.bean.HistoryBean;

/**
 * Writes the history entry's info_name into the tag.
 */
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;

  // bit 0: hisBean, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root layout and 1 is the tag text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setHisBean(@Nullable HistoryBean hisBean) {
    this.mHisBean = hisBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 32 is the id that setVariable routes to this setter.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryBean hisBean = mHisBean;
    String hisBeanInfoName = null;

    // For example, after setHisBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name
    // is read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (hisBean != null) {
          hisBeanInfoName = hisBean.getInfo_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tagText, hisBeanInfoName);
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
      // This replaces any pending bit 0 with bit 1; bit 1 alone already rewrites the tag.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A value of another type throws at the cast.
    if (32 == variableId) {
      setHisBean((HistoryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
