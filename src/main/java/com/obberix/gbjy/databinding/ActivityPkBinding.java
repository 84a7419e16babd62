/*
 * Declares the layout's views as final fields, set once by the constructor, and four bindable
 * variables: a selected flag, user info, a nickname and a cover URL. A subclass implements the
 * abstract setters to store each value and refresh the views.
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

import com.obberix.gbjy.mine.model.bean.UserInfoBean;

public abstract class ActivityPkBinding extends ViewDataBinding {
    /**
     * Boxed so it can be null; the implementation unboxes it with null read as false.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public UserInfoBean mUserInfo;
    @Bindable
    public String mNickname;
    @Bindable
    public String mCoverUrl;

    /**
     * Receives views that were already looked up from the layout; the parameter order must match
     * the order in which the subclass passes them.
     */
    public ActivityPkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, ImageView ivAvatar, ImageView ivBadge
        , RelativeLayout layoutTop, RelativeLayout layoutBottom, TextView tvScore
        , TextView tvUserName, TextView tvTitle, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than touching the
     * views directly.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    public abstract void setNickname(@Nullable String nickname);

    public abstract void setCoverUrl(@Nullable String coverUrl);

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvStatus;
}
