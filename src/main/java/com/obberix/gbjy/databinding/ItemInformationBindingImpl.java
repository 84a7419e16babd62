/*
 * Binds one information data object to the item's cover image, release time and title.
 * setInformationData stores the object and sets dirty bit 0. executeBindings snapshots and clears
 * the flags under a lock, then loads the picture path into the round image and writes the two
 * texts. setVariable forwards id 34 to the same setter, and the constructor's invalidateAll
 * ensures a first full pass.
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

import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;
import com.obberix.gbjy.widget.RoundImageView;
import com.obberix.gbjy.R;

import bindingadapter.ImageBindingAdapter;

public class ItemInformationBindingImpl extends ItemInformationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider is found by id at index 4 of the 5-entry bindings array; having no binding tag,
    // it is neither cleared below nor bound.
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0: informationData, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public ItemInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setInformationData(@Nullable InformationDataViewModel informationData) {
    this.mInformationData = informationData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InformationDataViewModel informationData = mInformationData;
    String informationDataPicPath = null;
    String informationDataReleaseTime = null;
    String informationDataTitle = null;

    // Mask 0x3 is the informationData bit or the full rebind bit. A null informationData leaves
    // all three values null, so the image adapter and both texts receive null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (informationData != null) {
          informationDataPicPath = informationData.picPath;
          informationDataTitle = informationData.title;
          informationDataReleaseTime = informationData.releaseTime;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadRoundImage(this.coverImage, informationDataPicPath);
      TextViewBindingAdapter.setText(this.releaseTimeText, informationDataReleaseTime);
      TextViewBindingAdapter.setText(this.titleText, informationDataTitle);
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
      // Setting only the full rebind bit is enough, because every binding block tests the 0x3
      // mask.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public ItemInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root layout, 1 the cover, 2 the title, 3 the release time and 4 the divider.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (View) bindings[4],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.coverImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.releaseTimeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 34 matches the one setInformationData reports; any other id returns false, telling the
    // caller the variable was not taken.
    if (34 == variableId) {
      setInformationData((InformationDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
