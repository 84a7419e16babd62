/*
 * Declares the tag's text view and its bindable history entry. The implementing class's setHisBean
 * stores the entry in mHisBean, and a later binding pass writes the entry's name into tagText.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.dao.bean.HistoryBean;

/**
 * One search history tag: the saved keyword.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @Bindable
  public HistoryBean mHisBean;

  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * A null entry is allowed and leaves the tag text null.
   */
  public abstract void setHisBean(@Nullable HistoryBean hisBean);
}
