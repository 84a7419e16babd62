/*
 * Builds the working binding for the PDF reading layout. A static table tells mapBindings which
 * slot each view or included layout fills, and the constructor casts those slots into fields,
 * registers the back bar as a child binding, and marks everything dirty. Setters record which
 * values changed in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and
 * clears those flags, pushes the view model into the back bar, and runs the back bar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the back bar,
 * so the parent and child stay in step.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.barteksc.pdfviewer.PDFView;
import com.obberix.gbjy.R;

/**
 * Binds the PDF reading screen: the view model goes to the included back bar; the PDF view is
 * driven by the screen itself.
 */
public class ActivityPdfReadingBindingImpl extends ActivityPdfReadingBinding {

  /**
   * Tells mapBindings which slots hold included layouts rather than plain views.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slot numbers, so mapBindings can place views that have ids into the bindings
   * array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the included back_layout_white and 2 the PDF view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, contains one include: layout back_layout_white goes into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"back_layout_white"},
        new int[] {1},
        new int[] {R.layout.back_layout_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfView, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Dirty bits: 0x1 view model, 0x2 full rebind.
   */
  public long mDirtyFlags = -1;

  public ActivityPdfReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 3 slots filled according to
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityPdfReadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are watched. That is why
    // onFieldChange below always returns false. Casting the slots here throws ClassCastException
    // if the layout's slot 1 or slot 2 holds another type.
    super(bindingComponent, root, 0
        , (BackLayoutWhiteBinding) bindings[1]
        , (PDFView) bindings[2]
        );
    // Registers the back bar as a child binding, so its binding work is linked to this one.
    setContainedBinding(this.backLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag after mapping has used it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes the view model to the back bar
    // even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because 0x2 already forces every binding. The lock guards
      // against a setter updating the flags at the same time.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included layout too, so its views are rebound on the same pass.
    backLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flags under the lock first, then the child's. Either one being
      // dirty counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return backLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The id 88 must match the one that setViewModel passes to notifyPropertyChanged. Any other id
    // returns false so the caller knows the variable was not taken.
    if (88 == variableId) {
      setViewModel((com.obberix.gbjy.ebooks.viewmodel.PDFReadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.ebooks.viewmodel.PDFReadingViewModel ViewModel) {
    // Stores the value before setting the dirty bit, so the executeBindings that follows reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 88 changed, then schedules a rebind through
    // ViewDataBinding.
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included layout observes with the same lifecycle as this
    // binding.
    backLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them in one locked step. A setter that runs during binding
      // therefore sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obberix.gbjy.ebooks.viewmodel.PDFReadingViewModel viewModel = mViewModel;
    // The mask 0x3 covers both bits. After the constructor the flags are 0x2, so the view model is
    // pushed. After setViewModel they include 0x1, and 0x1 & 0x3 = 1, so it is pushed again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backLayout.setViewModel(viewModel);
    }
    // Runs the included layout's pending bindings after its view model has been set.
    executeBindingsOn(backLayout);
  }
}
