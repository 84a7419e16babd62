/*
 * Binds one row's picture and title from a BaseCustomViewModel. setCustomViewModel stores the
 * model, sets dirty bit 0 and asks for a rebind. executeBindings then reads urlImg and title and
 * passes them to ImageBindingAdapter.loadRoundImage and the text adapter. The flags are read and
 * cleared under the lock. invalidateAll, run by the constructor, sets bit 1 so the first pass runs
 * with nulls before any model is set. The container layout is only looked up by id, never written.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomViewModel;
import com.obberix.gbjy.widget.RoundImageView;

import bindingadapter.ImageBindingAdapter;

/**
 * Shows the row's picture (urlImg, rounded) and its title.
 */
public class ItemYtBindingImpl extends ItemYtBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container is mapped by its id into slot 3, because no expression targets it.
    sViewsWithIds.put(R.id.contentLayout, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  // bit 0: customViewModel, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemYtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, image, title and container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemYtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 image, 2 title, 3 container.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (RelativeLayout) bindings[3],
        (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the views that hold expressions have their tags cleared; the container found by id is
    // left as it is.
    this.mboundView0.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setCustomViewModel(@Nullable BaseCustomViewModel customViewModel) {
    this.mCustomViewModel = customViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 42 is the id that setVariable routes to this setter.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseCustomViewModel customViewModel = mCustomViewModel;
    String customViewModelUrlImg = null;
    String customViewModelTitle = null;

    // For example, after setCustomViewModel alone the flags are 0x1, which is nonzero against 0x3,
    // so both fields are read. With a null model, both values stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (customViewModel != null) {
          customViewModelUrlImg = customViewModel.urlImg;
          customViewModelTitle = customViewModel.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model, or no urlImg, the image loader receives null.
      ImageBindingAdapter.loadRoundImage(this.imageView, customViewModelUrlImg);
      TextViewBindingAdapter.setText(this.titleView, customViewModelTitle);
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
      // Bit 1 alone makes both the picture and the title rebind.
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
    // Only id 42 is accepted and other ids return false. A value of another type throws at the
    // cast.
    if (42 == variableId) {
      setCustomViewModel((BaseCustomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
