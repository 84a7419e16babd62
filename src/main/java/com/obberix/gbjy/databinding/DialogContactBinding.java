/*
 * Declares the binding for the contact dialog, which holds one ContactListener variable. Storing
 * the listener and asking for a rebind are left to the subclass's setContact.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialog.ContactDialog;

public abstract class DialogContactBinding extends ViewDataBinding {
  @Bindable
  public ContactDialog.ContactListener mContact;

  public DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContact(@Nullable ContactDialog.ContactListener Contact);
}
