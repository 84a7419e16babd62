/*
 * Concrete binding for a push message row: it maps five slots, keeps one NoticeDataViewModel, and
 * on each bind writes the title and release time and sets the unread dot's visibility from isRead.
 * setViewModel sets dirty bit 0 and asks for a rebind; invalidateAll sets bit 1; executeBindings
 * swaps the flags to zero under the lock before reading the model.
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

import com.obberix.gbjy.R;
import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

/**
 * Every view is refreshed together when any dirty bit in 0x3 is set. The unread dot shows unless
 * isRead is "1".
 */
public class ItemPushBindingImpl extends ItemPushBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id; it is never written to, so the constructor leaves its tag
    // alone.
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0: viewModel, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemPushBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 must exceed the highest slot index, here the divider's 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 title, 2 time, 3 unread dot, 4 divider.
    super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[2],
        (TextView) bindings[1], (View) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.unreadDot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable NoticeDataViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 91 is the id that setVariable matches for this variable.
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoticeDataViewModel viewModel = mViewModel;
    String viewModelTitle = null;
    String viewModelReleaseTime = null;
    String viewModelIsRead = null;
    // Defaults to 0, which equals View.VISIBLE, but it is only applied inside the dirty check,
    // where it has always been recomputed.
    int unreadDotVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
          viewModelReleaseTime = viewModel.releaseTime;
          viewModelIsRead = viewModel.isRead;
        }
        // Evaluated even when viewModel is null: isRead stays null, "1".equals(null) is false, so
        // a missing model still shows the dot.
        unreadDotVisibility = "1".equals(viewModelIsRead) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      TextViewBindingAdapter.setText(this.timeText, viewModelReleaseTime);
      this.unreadDot.setVisibility(unreadDotVisibility);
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
    // Other ids return false and leave mViewModel untouched.
    if (91 == variableId) {
      setViewModel((NoticeDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
