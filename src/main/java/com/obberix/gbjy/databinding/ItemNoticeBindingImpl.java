/*
 * Concrete binding for a notice row that maps the layout's six views into slots, keeps one
 * NoticeDataViewModel, and copies its title, release time and visit count into three text views.
 * setNoticeData marks bit 0 dirty and schedules a rebind; invalidateAll marks bit 1;
 * executeBindings swaps the flags to zero under the lock and rewrites all three texts when either
 * bit is set. A null notice writes null to every text.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Title, release time and visit count of one notice; the icon and the divider are only looked up.
 */
public class ItemNoticeBindingImpl extends ItemNoticeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon and divider are found by id; slots 1 to 3 are located through binding tags,
    // which is why the constructor clears the tags of just those three texts and the root.
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0: noticeData, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: root 0, the three tagged texts and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 title, 2 release time, 3 visit count, 4 icon, 5 divider.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (View) bindings[5],
        (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setNoticeData(@Nullable NoticeDataViewModel noticeData) {
    this.mNoticeData = noticeData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 53 is the same id that setVariable matches, letting observers of this binding learn the
    // variable changed.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step means a setNoticeData arriving during binding sets
      // a fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoticeDataViewModel noticeData = mNoticeData;
    String noticeDataTitle = null;
    String noticeDataReleaseTime = null;
    String visitNumberText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (noticeData != null) {
          noticeDataTitle = noticeData.title;
          noticeDataReleaseTime = noticeData.releaseTime;
          // visitNumber is an int, so it is turned into text here.
          visitNumberText = String.valueOf(noticeData.visitNumber);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, noticeDataTitle);
      TextViewBindingAdapter.setText(this.secondaryText, noticeDataReleaseTime);
      TextViewBindingAdapter.setText(this.tertiaryText, visitNumberText);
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
    // Any other id returns false, so the caller can tell this layout does not declare that
    // variable.
    if (53 == variableId) {
      setNoticeData((NoticeDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
