/*
 * Holds the views of a head-to-head quiz screen, including a custom CircularProgressView and a
 * container for answer options. The constructor stores each view once in a public final field,
 * from views the subclass passes in. Three bindable values, a UserInfoBean and two strings, come
 * in through abstract setters that the subclass implements.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.obberix.gbjy.widget.CircularProgressView;

/**
 * Views of the PK answer screen. The subclass shows userInfo's avatar and name, and the opponent's
 * name (questionText) and avatar url (optionImage).
 */
public abstract class ActivityPkAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView countdownProgress;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView optionImageView;

  /**
   * Only the container is held here. Any child views added to it are not fields of this class.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RelativeLayout titleBg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView othersScoreText;

  @NonNull
  public final TextView platformText;

  /**
   * All three bindable variables start null, and every setter accepts null.
   */
  @Bindable
  public UserInfoBean mUserInfo;

  @Bindable
  public String mQuestionText;

  @Bindable
  public String mOptionImage;

  /**
   * The subclass passes slots 9, 5, 1, 4, 11, 6, 12, 2, 3, 10, 13, 7 and 8 in this order.
   */
  public ActivityPkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView countdownProgress, ImageView backButton, ImageView avatarView,
      ImageView optionImageView, LinearLayout optionsContainer, RelativeLayout titleBg,
      TextView titleText, TextView userNameView, TextView questionTextView, TextView scoreText,
      TextView sourceText, TextView othersScoreText, TextView platformText) {
    // Must come first in Java. It gives ViewDataBinding the root and local field count before the
    // thirteen views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownProgress = countdownProgress;
    this.backButton = backButton;
    this.avatarView = avatarView;
    this.optionImageView = optionImageView;
    this.optionsContainer = optionsContainer;
    this.titleBg = titleBg;
    this.titleText = titleText;
    this.userNameView = userNameView;
    this.questionTextView = questionTextView;
    this.scoreText = scoreText;
    this.sourceText = sourceText;
    this.othersScoreText = othersScoreText;
    this.platformText = platformText;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  /**
   * Both this setter and setOptionImage take a String, so a call made to the wrong one of the two
   * still compiles.
   */
  public abstract void setQuestionText(@Nullable String questionText);

  public abstract void setOptionImage(@Nullable String optionImage);
}
