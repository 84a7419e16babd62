/*
 * Declares the tip dialog's four views and the bindable HintDialog.TipListener, which a subclass
 * wires to the close area.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialog.HintDialog;

public abstract class DialogAnswerTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View tipCloseArea;

  /**
   * Read at tap time by DialogAnswerTipBindingImpl; while it is null, taps on the close area are
   * ignored.
   */
  @Bindable
  public HintDialog.TipListener mListener;

  /**
   * Stores the resolved views; this class holds no state beyond them and the listener.
   */
  public DialogAnswerTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tipIcon, LinearLayout tipContainer, TextView tipText, View tipCloseArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipIcon = tipIcon;
    this.tipContainer = tipContainer;
    this.tipText = tipText;
    this.tipCloseArea = tipCloseArea;
  }
}
