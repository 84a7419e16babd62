/*
 * Binds the privacy rule dialog layout, which has no variables. The constructor gets a six-slot
 * mapBindings array, with the root found by tag and five child views found by id, and hands the
 * children to the superclass. With nothing to bind, the dirty flags use a single bit, 0x1:
 * invalidateAll sets it and executeBindings clears it, so hasPendingBindings is true only between
 * those two calls.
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
import com.obberix.gbjy.R;

public class DialogPrivacyruleBindingImpl extends DialogPrivacyruleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ids of views without bindings, mapped to their index
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 5; the constructor passes slot 3 as a LinearLayout and the other
    // four as TextViews.
    sViewsWithIds.put(R.id.dialog_privacyrule_1, 1);
    sViewsWithIds.put(R.id.dialog_privacyrule_2, 2);
    sViewsWithIds.put(R.id.dialog_privacyrule_3, 3);
    sViewsWithIds.put(R.id.dialog_privacyrule_4, 4);
    sViewsWithIds.put(R.id.dialog_privacyrule_5, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DialogPrivacyruleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogPrivacyruleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root, and it is the only view this subclass keeps in its own field.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      // Returns true for every id and ignores the value; this binding holds no variables.
      return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, because there are no bound values to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
