/*
 * Bookshelf binding that only finds views: five ids map to slots 1 to 5 and the root LinearLayout
 * to slot 0, six slots in all, and the constructor passes them to the superclass reordered to fit
 * its parameters. With no variables, the dirty flag only tracks that a bind is pending.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.R;
import com.obberix.gbjy.widget.EnhanceTabLayout;

public class ActivityBookshelfBindingImpl extends ActivityBookshelfBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are the indices the constructor casts, so an id and its cast must change
    // together.
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.headerImage, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityBookshelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityBookshelfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // headerImage sits in slot 2 but is the first argument, because the order follows the
    // superclass parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (EnhanceTabLayout) bindings[4]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit, 0x1, keeps hasPendingBindings true until executeBindings runs.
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
    // Accepts any id and reports it set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated; clearing the flag completes the bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
