/*
 * Chooses which of two loading animations is visible from an integer state. setLoadingState stores
 * the value and sets bit 0x1; invalidateAll sets 0x2. executeBindings then compares the state with
 * 0 and with 1 and sets each animation's visibility. The content layout and both animations come
 * from a three-slot mapBindings array and have their binding tags cleared.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, all found by tag because no ids are mapped: slot 0 is the content layout, and
    // slots 1 and 2 are the two animations.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LottieAnimationView) bindings[1]
        , (LottieAnimationView) bindings[2]
        );
    this.contentLayout.setTag(null);
    this.firstAnimation.setTag(null);
    this.secondAnimation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full rebind here makes the first bind apply the visibility for the default state 0.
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
    if (85 == variableId) {
      // The cast unboxes an Integer, so a null value throws NullPointerException and a non-Integer
      // throws ClassCastException. Any other id returns false.
      setLoadingState((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadingState(int LoadingState) {
    this.mLoadingState = LoadingState;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(85);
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
    // loadingState == 0
    boolean loadingStateZero = false;
    int loadingState = mLoadingState;
    // loadingState == 1
    boolean loadingStateOne = false;


    if ((dirtyFlags & 0x3L) != 0) {

        loadingStateZero = (loadingState) == (0);
        loadingStateOne = (1) == (loadingState);
    if((dirtyFlags & 0x3L) != 0) {
        if(loadingStateZero) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(loadingStateOne) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    }
    int firstAnimationVisibility = 0;
    int secondAnimationVisibility = 0;
    // Visibility is written only when a flag is set; otherwise both views keep their current
    // visibility.
    if ((dirtyFlags & 0x3L) != 0) {
        // the first animation is hidden in state 1, the second one in state 0
        firstAnimationVisibility = loadingStateOne ? View.GONE : View.VISIBLE;
        // Worked cases: state 0 gives VISIBLE for the first animation and GONE for the second;
        // state 1 gives GONE and VISIBLE; any other value, such as 2 or -1, leaves both VISIBLE.
        secondAnimationVisibility = loadingStateZero ? View.GONE : View.VISIBLE;
        this.firstAnimation.setVisibility(firstAnimationVisibility);
        this.secondAnimation.setVisibility(secondAnimationVisibility);
    }
  }
}
