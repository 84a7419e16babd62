/*
 * Implements that screen's binding and nests a back-bar binding included from another layout.
 * setViewModel and setMemberCount store a value, set a dirty bit and request a rebind.
 * executeBindings takes the bits, passes the view model down to the back bar, writes the
 * member-count label and then runs the back bar's own pending bindings. invalidateAll and
 * setLifecycleOwner are forwarded to the nested binding, and hasPendingBindings also reports its
 * state.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ActivitySxbSxdyBindingImpl extends ActivitySxbSxdyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots; the included back bar is placed at slot 2, inside the root view at slot
    // 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"back_layout_sxb"},
        new int[] {2},
        new int[] {R.layout.back_layout_sxb});
    // The team view, tab strip and pager are found by id at slots 3, 4 and 5 and passed to the
    // base constructor in that field order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.team, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @Nullable
  public final com.obberix.gbjy.databinding.BackLayoutSxbBinding backLayout;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  public ActivitySxbSxdyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivitySxbSxdyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.obberix.gbjy.widget.EnhanceTabLayout) bindings[4]
      , (com.obberix.gbjy.widget.font.CenterDrawableTextView) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      );
    this.backLayout = (com.obberix.gbjy.databinding.BackLayoutSxbBinding) bindings[2];
    // Registers the back bar as a child, so it is rebound as part of this binding's passes.
    setContainedBinding(this.backLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full refresh; 0x1 marks a new view model and 0x2 a new member count.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full refresh also redoes the back bar's bindings.
    backLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the back bar counts as pending here too, even when this binding's own bits
    // are clear.
    if (backLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
      setViewModel((com.obberix.gbjy.sxb.viewmodel.SxbSxdyViewModel) variable);
    }
    else if (75 == variableId) {
      // The value must be a non-null Integer, because the cast unboxes it.
      setMemberCount((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.sxb.viewmodel.SxbSxdyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setMemberCount(int MemberCount) {
    this.mMemberCount = MemberCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same lifecycle owner as this one.
    this.backLayout.setLifecycleOwner(lifecycleOwner);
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
    java.lang.String javaLangStringMemberCount = null;
    com.obberix.gbjy.sxb.viewmodel.SxbSxdyViewModel viewModel = mViewModel;
    int memberCount = mMemberCount;

    // Mask 0x6 means the count changed or a full refresh is due. Example: memberCount 12 gives the
    // fixed prefix, then "12", then the fixed suffix, in one string.
    if ((dirtyFlags & 0x6L) != 0) {
          javaLangStringMemberCount = "实训队员" + memberCount + "人";
    }
    // Mask 0x5 means the view model changed or a full refresh is due; a change in the count alone
    // does not pass the view model down again.
    if ((dirtyFlags & 0x5L) != 0) {
        this.backLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMemberCount);
    }
    // Runs after the view model has been handed down, so the back bar applies the new value in
    // this same pass.
    executeBindingsOn(backLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
