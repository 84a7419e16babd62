/*
 * Fills a detail screen from one DetailContainer.DetailItem: an avatar image, ten text views and a
 * nested back-bar binding that receives the view model. setDetailItem and setViewModel set
 * separate dirty bits, so executeBindings reads the item's getters only when the item changed or
 * everything is invalidated, and passes the view model down only when it changed. Six of the
 * item's text fields fall back to a fixed placeholder when null, and the secret field is shown as
 * a mask. The back bar is invalidated, checked and executed together with this binding.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

import bindingadapter.ImageBindingAdapter;

import trainuser.DetailContainer;

public class ActivitySxbSxdyDetailBindingImpl extends ActivitySxbSxdyDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen binding slots (0 to 12); the back bar is included at slot 11, inside the root at
    // slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"back_layout_sxb"},
        new int[] {11},
        new int[] {R.layout.back_layout_sxb});
    sViewsWithIds = new SparseIntArray();
    // The view with id R.id.shenhe sits at slot 12 and becomes the base class's rootLayout; the
    // layout root itself is stored as rootLayout2 from slot 0.
    sViewsWithIds.put(R.id.shenhe, 12);
  }
  // views
  @Nullable
  public final com.obberix.gbjy.databinding.BackLayoutSxbBinding backLayout;
  @NonNull
  public final android.widget.LinearLayout rootLayout2;
  @NonNull
  public final android.widget.ImageView awatar;
  @NonNull
  public final android.widget.TextView mboundView10;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.TextView team;
  @NonNull
  public final android.widget.TextView teacher;
  @NonNull
  public final android.widget.TextView time;
  @NonNull
  public final android.widget.TextView type;
  @NonNull
  public final android.widget.TextView unit;
  @NonNull
  public final android.widget.TextView xieyi;
  @NonNull
  public final android.widget.TextView zhaobiao;

  public ActivitySxbSxdyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivitySxbSxdyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[12]
      );
    this.backLayout = (com.obberix.gbjy.databinding.BackLayoutSxbBinding) bindings[11];
    // Registers the back bar as a child, so it is rebound as part of this binding's passes.
    setContainedBinding(this.backLayout);
    this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.awatar = (android.widget.ImageView) bindings[1];
    this.awatar.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.name = (android.widget.TextView) bindings[2];
    this.name.setTag(null);
    this.team = (android.widget.TextView) bindings[3];
    this.team.setTag(null);
    this.teacher = (android.widget.TextView) bindings[4];
    this.teacher.setTag(null);
    this.time = (android.widget.TextView) bindings[5];
    this.time.setTag(null);
    this.type = (android.widget.TextView) bindings[6];
    this.type.setTag(null);
    this.unit = (android.widget.TextView) bindings[7];
    this.unit.setTag(null);
    this.xieyi = (android.widget.TextView) bindings[8];
    this.xieyi.setTag(null);
    this.zhaobiao = (android.widget.TextView) bindings[9];
    this.zhaobiao.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full refresh; setDetailItem sets 0x1 and setViewModel sets 0x2.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh also redoes the back bar.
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
    // Work pending in the back bar also counts as pending here.
    if (backLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 76 goes to setViewModel and id 73 to setDetailItem; other ids return false, and a value
    // of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (76 == variableId) {
      setViewModel((com.obberix.gbjy.sxb.viewmodel.SxbSxdyDetailViewModel) variable);
    }
    else if (73 == variableId) {
      setDetailItem((DetailContainer.DetailItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obberix.gbjy.sxb.viewmodel.SxbSxdyDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setDetailItem(@Nullable DetailContainer.DetailItem DetailItem) {
    this.mDetailItem = DetailItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Both fields are read once into locals, and the whole pass works from these copies.
    DetailContainer.DetailItem detailItem = mDetailItem;
    com.obberix.gbjy.sxb.viewmodel.SxbSxdyDetailViewModel viewModel = mViewModel;
    java.lang.String detailItemType = null;
    java.lang.String detailItemAddress = null;
    java.lang.String detailItemTime = null;
    java.lang.String detailItemAvatar = null;
    java.lang.String detailItemStatus = null;
    java.lang.String detailItemName = null;
    java.lang.String detailItemContact = null;
    java.lang.String detailItemAns = null;
    java.lang.String detailItemSecret = null;
    java.lang.String detailItemTitle = null;
    boolean detailItemAddressNotNull = false;
    boolean detailItemStatusNotNull = false;
    boolean detailItemContactNotNull = false;
    boolean detailItemAnsNotNull = false;
    boolean detailItemSecretNotNull = false;
    boolean detailItemTitleNotNull = false;
    java.lang.String secretText = null;
    java.lang.String ansText = null;
    java.lang.String addressText = null;
    java.lang.String titleText = null;
    java.lang.String statusText = null;
    java.lang.String contactText = null;

    // Mask 0x5 means the item changed or a full refresh is due; with a null item no getter is
    // called, so all ten strings stay null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (detailItem != null) {
          detailItemType = detailItem.getType();
          detailItemAddress = detailItem.getAddress();
          detailItemTime = detailItem.getTime();
          detailItemAvatar = detailItem.getAvatar();
          detailItemStatus = detailItem.getStatus();
          detailItemName = detailItem.getName();
          detailItemContact = detailItem.getContact();
          detailItemAns = detailItem.getAns();
          detailItemSecret = detailItem.getSecret();
          detailItemTitle = detailItem.getTitle();
        }
        // These six null checks choose between the item's value and the placeholder further down;
        // name, type, time and avatar have no such check.
        detailItemAddressNotNull = (detailItemAddress) != (null);
        detailItemStatusNotNull = (detailItemStatus) != (null);
        detailItemContactNotNull = (detailItemContact) != (null);
        detailItemAnsNotNull = (detailItemAns) != (null);
        detailItemSecretNotNull = (detailItemSecret) != (null);
        detailItemTitleNotNull = (detailItemTitle) != (null);
        // Records in the local copy of the flags which way each null check went; each field has
        // its own pair of bits, for example 0x100 for a present address and 0x80 for a missing
        // one.
        if((dirtyFlags & 0x5L) != 0) {
          if(detailItemAddressNotNull) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailItemStatusNotNull) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailItemContactNotNull) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailItemAnsNotNull) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailItemSecretNotNull) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailItemTitleNotNull) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }
        // the secret value itself is never shown, only a mask
        secretText = ((detailItemSecretNotNull) ? ("***********") : ("暂无信息"));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Example: an item with a null title and contact "abc" gives the placeholder for titleText
        // and "abc" for contactText.
        ansText = ((detailItemAnsNotNull) ? (detailItemAns) : ("暂无信息"));
        addressText = ((detailItemAddressNotNull) ? (detailItemAddress) : ("暂无信息"));
        titleText = ((detailItemTitleNotNull) ? (detailItemTitle) : ("暂无信息"));
        statusText = ((detailItemStatusNotNull) ? (detailItemStatus) : ("暂无信息"));
        contactText = ((detailItemContactNotNull) ? (detailItemContact) : ("暂无信息"));
    }
    // Mask 0x6 means the view model changed or a full refresh is due, so a new detail item alone
    // does not push the view model down again.
    if ((dirtyFlags & 0x6L) != 0) {
        this.backLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The avatar string goes to ImageBindingAdapter unchanged and is null when there is no
        // item.
        ImageBindingAdapter.setImageUrl(this.awatar, detailItemAvatar);
        // Fields and views do not match by name: team shows the type, teacher the title, time the
        // masked secret, type the address, unit the contact, xieyi the status, zhaobiao the ans
        // value and mboundView10 the time. Values without a placeholder reach setText as null when
        // missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailItemTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, detailItemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.team, detailItemType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, titleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, secretText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, addressText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, contactText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xieyi, statusText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhaobiao, ansText);
    }
    // The back bar's bindings run last, after it has received any new view model in this pass.
    executeBindingsOn(backLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
