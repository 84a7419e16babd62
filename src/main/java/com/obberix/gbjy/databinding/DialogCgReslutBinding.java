package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the challenge result dialog. The subclass picks icon and title from resultState ("0"
 * failed) and shows "+score" in scoreValue.
 */
public abstract class DialogCgReslutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView ivBg;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView resultTxt;

  @NonNull
  public final TextView resultTitle;

  @Bindable
  public String mResultState;

  @Bindable
  public String mScore;

  /**
   * The subclass passes slots 2, 6, 4, 3, 5 and 1 in this order.
   */
  public DialogCgReslutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultIcon, TextView scoreText, TextView ivBg, TextView scoreValue,
      TextView resultTxt, TextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultIcon = resultIcon;
    this.scoreText = scoreText;
    this.ivBg = ivBg;
    this.scoreValue = scoreValue;
    this.resultTxt = resultTxt;
    this.resultTitle = resultTitle;
  }

  public abstract void setResultState(@Nullable String resultState);

  public abstract void setScore(@Nullable String score);
}
