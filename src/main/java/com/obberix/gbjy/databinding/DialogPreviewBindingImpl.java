/*
 * Writes a caption string into the preview dialog's caption view. setCaption stores the text and
 * sets bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings passes mCaption to
 * TextViewBindingAdapter.setText. The photo pager and the label view are only located by id; this
 * class never writes to them.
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

import com.obberix.gbjy.widget.viewpictures.PhotoViewPager;
import com.obberix.gbjy.R;

public class DialogPreviewBindingImpl extends DialogPreviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ids of views without bindings, mapped to their index
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photoPager, 2);
    sViewsWithIds.put(R.id.labelView, 3);
  }

  public long mDirtyFlags = -1L;

  public DialogPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 is the root layout, slot 1 the caption view found by tag, and slots 2 and
    // 3 the pager and the label found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoViewPager) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Only the root and the caption view carry binding tags to clear; the pager and the label keep
    // their tags.
    this.rootLayout.setTag(null);
    this.captionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A non-String value throws ClassCastException; null is accepted and stored as the caption.
    if (55 == variableId) {
      setCaption((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaption(@Nullable String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String caption = mCaption;

    // Worked case: after setCaption("a") the flags are 0x1, so setText runs with "a"; when the
    // flags are 0, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.captionView, caption);
    }
  }
}
