/*
 * Binds a gbjt data object and a selection flag to one item's cover image and time text. Each
 * setter records its own dirty bit. When the data changes, executeBindings refreshes the image and
 * time text; when the selection changes, it refreshes the text color and background. A full rebind
 * does both. setVariable maps ids 37, 79 and 30 onto the three setters.
 */
package com.obberix.gbjy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obberix.gbjy.home.viewmodel.viewdata.GbjtDataViewModel;
import com.obberix.gbjy.R;

import bindingadapter.ImageBindingAdapter;

public class ItemGbjtBindingImpl extends ItemGbjtBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; mapBindings finds all three through their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0: selected, bit 2: gbjtData, bit 3: full rebind
  public long mDirtyFlags = -1L;

  public ItemGbjtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setGbjtData(@Nullable GbjtDataViewModel gbjtData) {
    this.mGbjtData = gbjtData;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Only stores the value: no dirty bit is set and no rebind is requested.
   */
  public void setPosition(int position) {
    this.mPosition = position;
  }

  @Override
  public void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    GbjtDataViewModel gbjtData = mGbjtData;
    String gbjtDataUrlImg = null;
    String gbjtDataStartTime = null;
    String stringFormatStartTimeStartTime = null;
    String stringFormatEndTimeEndTime = null;
    String gbjtDataEndTime = null;
    Drawable timeTextBackground = null;
    int timeTextColor = 0;

    // Mask 0x9 is the selected bit plus the full rebind bit. For example, after setSelected(true)
    // alone the snapshot is 0x1, so this block and the last one run, while the 0xc blocks are
    // skipped and the image is not reloaded.
    if ((dirtyFlags & 0x9L) != 0) {

        if((dirtyFlags & 0x9L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // A true selection picks text_finished and bg_time_selected, and false picks
        // answer_status_bar and bg_time_normal; both are resolved through the time text's context.
        timeTextColor = getColorFromResource(timeText, selected ? R.color.text_finished : R.color.answer_status_bar);
        timeTextBackground = AppCompatResources.getDrawable(timeText.getContext(), selected ? R.drawable.bg_time_selected : R.drawable.bg_time_normal);
    }
    // Mask 0xc is the gbjtData bit plus the full rebind bit. With start 09:00 and end 10:00 the
    // text is the prefix followed by 09:00-10:00; with null data both times print as null.
    if ((dirtyFlags & 0xcL) != 0) {
        if (gbjtData != null) {
          gbjtDataStartTime = gbjtData.startTime;
          gbjtDataUrlImg = gbjtData.urlImg;
          gbjtDataEndTime = gbjtData.endTime;
        }

        // "开播时间：" + startTime + "-" + endTime
        stringFormatStartTimeStartTime = "开播时间：" + gbjtDataStartTime;
        stringFormatEndTimeEndTime = stringFormatStartTimeStartTime + "-";
        stringFormatEndTimeEndTime = stringFormatEndTimeEndTime + gbjtDataEndTime;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ImageBindingAdapter.loadImage(this.coverImage, gbjtDataUrlImg);
      TextViewBindingAdapter.setText(this.timeText, stringFormatEndTimeEndTime);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingAdapter.setBackground(this.timeText, timeTextBackground);
      this.timeText.setTextColor(timeTextColor);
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
      mDirtyFlags = 0x8L;
    }
    // 0x8 matches both masks, so the next pass reloads the image and time text and reapplies the
    // selection styling.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      // The values for ids 37 and 79 are unboxed, so they must not be null.
      setSelected((Boolean) variable);
    }
    else if (79 == variableId) {
      setPosition((Integer) variable);
    }
    else if (30 == variableId) {
      setGbjtData((GbjtDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ItemGbjtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    this.coverImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Runs last so every view field is assigned before the full rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
