/*
 * Holds the views of a match result screen, laid out as two ConstraintLayouts, one for each side.
 * The constructor stores twenty-three views once in public final fields, from views the subclass
 * supplies. A single bindable NextQuestionBean comes in through setNextQuestion, which the
 * subclass implements.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.model.bean.NextQuestionBean;

/**
 * Views of the PK result screen: both players' avatars, names, scores and correct counts, the
 * outcome text, and the close and rematch buttons. The subclass fills them from nextQuestion.
 */
public abstract class ActivityPkAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout oneLayout;

  @NonNull
  public final ConstraintLayout othersLayout;

  @NonNull
  public final ImageView ivOneAvatar;

  @NonNull
  public final ImageView ivOthersAvatar;

  @NonNull
  public final ImageView ivOthersAvatarBig;

  @NonNull
  public final ImageView ivVsLeft;

  @NonNull
  public final ImageView ivVsRight;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView rematchButton;

  /**
   * Player one has two separate score texts, tvOneScore and tvOneSorce. The other side has
   * tvOthersSorce. Match them by exact name when editing.
   */
  @NonNull
  public final TextView tvOthersSorce;

  @NonNull
  public final TextView tvOneScore;

  @NonNull
  public final TextView tvOneCorrect;

  /**
   * The label fields arrive out of numeric order in the constructor (2, 4, 5, 1, 3), so match them
   * by name, not by position.
   */
  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView tvOthersName;

  @NonNull
  public final TextView tvOthersCorrect;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOneSorce;

  @NonNull
  public final View divider;

  /**
   * This is the only bindable variable here, and it stays null until setNextQuestion runs.
   */
  @Bindable
  public NextQuestionBean mNextQuestion;

  /**
   * The subclass passes slots 20, 22, 1, 4, 9, 15, 24, 14, 3, 25, 13, 6, 10, 17, 7, 11, 21, 23,
   * 16, 18, 8, 12 and 19 in this order.
   */
  public ActivityPkAnswerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout oneLayout, ConstraintLayout othersLayout,
      ImageView ivOneAvatar, ImageView ivOthersAvatar, ImageView ivOthersAvatarBig,
      ImageView ivVsLeft, ImageView ivVsRight, ImageView closeButton, TextView tvStatus,
      TextView rematchButton, TextView tvOthersSorce, TextView tvOneScore, TextView tvOneCorrect,
      TextView label2, TextView tvOthersName, TextView tvOthersCorrect, TextView label4,
      TextView label5, TextView label1, TextView label3, TextView tvOneName, TextView tvOneSorce,
      View divider) {
    // Runs before any field assignment, as Java requires. The view fields are final and fixed from
    // here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneLayout = oneLayout;
    this.othersLayout = othersLayout;
    this.ivOneAvatar = ivOneAvatar;
    this.ivOthersAvatar = ivOthersAvatar;
    this.ivOthersAvatarBig = ivOthersAvatarBig;
    this.ivVsLeft = ivVsLeft;
    this.ivVsRight = ivVsRight;
    this.closeButton = closeButton;
    this.tvStatus = tvStatus;
    this.rematchButton = rematchButton;
    this.tvOthersSorce = tvOthersSorce;
    this.tvOneScore = tvOneScore;
    this.tvOneCorrect = tvOneCorrect;
    this.label2 = label2;
    this.tvOthersName = tvOthersName;
    this.tvOthersCorrect = tvOthersCorrect;
    this.label4 = label4;
    this.label5 = label5;
    this.label1 = label1;
    this.label3 = label3;
    this.tvOneName = tvOneName;
    this.tvOneSorce = tvOneSorce;
    this.divider = divider;
  }

  /**
   * This is the single way data comes in, and its parameter accepts null.
   */
  public abstract void setNextQuestion(@Nullable NextQuestionBean nextQuestion);
}
