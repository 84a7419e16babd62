/*
 * Declares the views of a profile screen and four bindable values: an avatar URL, a nickname, a
 * click handler and a badge text. The generated subclass fills these fields, loads the avatar and
 * nickname into views, and sends taps on the shortcut rows to the handler. Only the avatar,
 * nickname and handler have abstract setters here.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RelativeLayout profileRow;

  @NonNull
  public final RelativeLayout walletRow;

  @NonNull
  public final TextView statsOneText;

  @NonNull
  public final TextView statsTwoText;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView statsThreeText;

  @NonNull
  public final View dividerView;

  /**
   * Read by the binding pass and passed to the image adapter for the avatar view. It may be null.
   */
  @Bindable
  public String mAvatarUrl;

  @Bindable
  public String mNickname;

  /**
   * Read when a view is tapped rather than when views are bound, so replacing it changes where the
   * next tap goes without re-attaching any listener.
   */
  @Bindable
  public MineFragment.MineShortcutHandler mClickHandler;

  @Bindable
  public String mBadgeText;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView iconOne, ImageView iconTwo, RelativeLayout profileRow,
      RelativeLayout walletRow, TextView statsOneText, TextView statsTwoText, TextView nicknameView,
      TextView statsThreeText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.profileRow = profileRow;
    this.walletRow = walletRow;
    this.statsOneText = statsOneText;
    this.statsTwoText = statsTwoText;
    this.nicknameView = nicknameView;
    this.statsThreeText = statsThreeText;
    this.dividerView = dividerView;
  }

  public abstract void setAvatarUrl(@Nullable String AvatarUrl);

  public abstract void setNickname(@Nullable String Nickname);

  /**
   * A null handler is accepted, and taps then do nothing.
   */
  public abstract void setClickHandler(@Nullable MineFragment.MineShortcutHandler ClickHandler);
}
