/*
 * Binds the contact dialog layout to a ContactListener. The constructor looks up four views, wraps
 * itself in three BindingClickListener objects keyed 1 to 3, and requests a full bind.
 * executeBindings attaches those listeners to the icon and the two text views, but only on a full
 * bind; setContact just stores the listener. Clicks come back through onClick, which reads
 * mContact at click time and forwards to it, so a listener set after the first bind still receives
 * clicks. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks a new listener and bit 0x2 a
 * full rebind.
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

import callback.BindingClickListener;

import dialog.ContactDialog;
import com.obberix.gbjy.R;

public class DialogContactBindingImpl extends DialogContactBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  // click listeners, created with the source ids handled in onClick
  @Nullable
  public final View.OnClickListener thirdClickListener;
  @Nullable
  public final View.OnClickListener firstClickListener;
  @Nullable
  public final View.OnClickListener secondClickListener;

  /**
   * Starts as -1L so the binding counts as pending until the constructor's invalidateAll narrows
   * the flags to 0x2.
   */
  public long mDirtyFlags = -1L;

  public DialogContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root layout and slots 1 to 3 are the
    // tagged icon and text views. No ids or included layouts are mapped here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.firstTextView = (TextView) bindings[2];
    this.firstTextView.setTag(null);
    this.secondTextView = (TextView) bindings[3];
    this.secondTextView.setTag(null);
    // Stores this binding on the root view so that it can later be found from the view.
    setRootTag(root);
    // listeners
    thirdClickListener = new BindingClickListener(this, 3);

    firstClickListener = new BindingClickListener(this, 1);

    secondClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the full-rebind bit alone, which drops any pending 0x1.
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
    if (8 == variableId) {
      setContact((ContactDialog.ContactListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(@Nullable ContactDialog.ContactListener Contact) {
    this.mContact = Contact;
    synchronized(this) {
      // Bit 0x1 alone does not reattach listeners in executeBindings; that is enough because
      // onClick reads the new mContact directly.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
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
    // Listeners are wired only on a full rebind: the icon gets id 1, the first text view id 2 and
    // the second text view id 3.
    if ((dirtyFlags & 0x2L) != 0) {
      this.iconView.setOnClickListener(firstClickListener);
      this.firstTextView.setOnClickListener(secondClickListener);
      this.secondTextView.setOnClickListener(thirdClickListener);
    }
  }

  // sourceId: 1 = icon, 2 = first text view, 3 = second text view
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    if (sourceId == 1) {
      ContactDialog.ContactListener Contact = mContact;
      // A click that arrives before any listener is set, or after it is set to null, is dropped.
      boolean contactNotNull = (Contact) != (null);
      if (contactNotNull) {
        Contact.onFirstAction();
      }
    } else if (sourceId == 2) {
      ContactDialog.ContactListener Contact = mContact;
      boolean contactNotNull = (Contact) != (null);
      if (contactNotNull) {
        // The text passed on is the contact_phone_first string resource, read through the view's
        // resources at the moment of the click.
        Contact.onTextAction(firstTextView.getResources().getString(R.string.contact_phone_first));
      }
    } else if (sourceId == 3) {
      ContactDialog.ContactListener Contact = mContact;
      boolean contactNotNull = (Contact) != (null);
      if (contactNotNull) {
        Contact.onTextAction(secondTextView.getResources().getString(R.string.contact_phone_second));
      }
    }
  }
}
