/*
 * Declares the chip's text view and two bindable inputs: the district entry and its selected flag.
 * Subclasses implement both setters.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.model.bean.DictBean;

/**
 * One district chip: its label, drawn as selected while isSel is true.
 */
public abstract class ItemYtCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @Bindable
  public DictBean mItemData;

  /**
   * False by default until setIsSel is called.
   */
  @Bindable
  public boolean mIsSel;

  public ItemYtCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }

  /**
   * A null entry is allowed.
   */
  public abstract void setItemData(@Nullable DictBean itemData);

  public abstract void setIsSel(boolean isSel);
}
