/*
 * Binds a district chip from two inputs that each have their own dirty bit: setItemData sets bit 0
 * and setIsSel sets bit 1, and each then asks for a rebind. executeBindings snapshots the flags
 * under the lock and updates only what changed. It rewrites the label when bit 0 or the
 * full-rebind bit 2 is set, and the selected state when bit 1 or bit 2 is set. The constructor's
 * invalidateAll sets bit 2, so the first pass writes both.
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

import com.obberix.gbjy.home.model.bean.DictBean;

/**
 * The chip shows the district's dictLabel; isSel sets the chip's selected state.
 */
public class ItemYtCityBindingImpl extends ItemYtCityBinding {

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

  // bit 0: itemData, bit 1: isSel, bit 2: full rebind
  public long mDirtyFlags = -1;

  public ItemYtCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root layout and 1 is the district text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemYtCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItemData(@Nullable DictBean itemData) {
    this.mItemData = itemData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 42 is the id setVariable routes to this setter; 39 goes to setIsSel.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setIsSel(boolean isSel) {
    this.mIsSel = isSel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DictBean itemData = mItemData;
    boolean isSel = mIsSel;
    String itemDataDictLabel = null;

    // 0x5 is bits 0 and 2. For example, setIsSel alone leaves the flags at 0x2, and 0x2 & 0x5 = 0,
    // so the label is neither read nor rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
        if (itemData != null) {
          itemDataDictLabel = itemData.getDictLabel();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.cityText, itemDataDictLabel);
    }
    // 0x6 is bits 1 and 2. After setItemData alone, 0x1 & 0x6 = 0, so the selected state is left
    // as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      this.cityText.setSelected(isSel);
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
      // Bit 2 alone satisfies both masks, since 4 & 5 and 4 & 6 are both nonzero.
      mDirtyFlags = 4L;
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
    if (42 == variableId) {
      setItemData((DictBean) variable);
    }
    else if (39 == variableId) {
      // The value must be a non-null Boolean; unboxing a null throws.
      setIsSel((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
