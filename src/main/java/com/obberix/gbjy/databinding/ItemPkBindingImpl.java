/*
 * Concrete ItemPkBinding: the constructor fills a four-slot array from the inflated row, hands
 * slots 1, 3 and 2 to the base constructor and registers itself on the root; after that its only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears, both under this
 * object's lock.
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

import com.obberix.gbjy.R;

/**
 * Declares no variables. The three views are found by id, and executeBindings only clears the
 * dirty flag.
 */
public class ItemPkBindingImpl extends ItemPkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings only looks up the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three id-mapped slots plus root slot 0 make the 4 passed to mapBindings.
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.iconImage, 3);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings already returns true before
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1;

  public ItemPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemPkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // With no variables, any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
