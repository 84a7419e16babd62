/*
 * Binds the PK answer screen: a RelativeLayout root, four views driven by expressions and nine id
 * views, found in a 14-slot array. Three variables, user info, question text and option image,
 * each own one dirty bit, with 0x8 for a full invalidate. executeBindings snapshots the mask and
 * the three values, then updates only the views whose bit, or the invalidate bit, is set. The
 * avatar and option image go through ImageBindingAdapter.setImageUrl, and the user name and
 * question text go through TextViewBindingAdapter.setText.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;

public class ActivityPkAnswerBindingImpl extends ActivityPkAnswerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Id views fill slots 5 to 13; slots 1 to 4 belong to views without ids that are bound by
        // expressions, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obberix.gbjy.R.id.ivBack, 5);
        sViewsWithIds.put(com.obberix.gbjy.R.id.ivTitleBg, 6);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tvCustomTime2, 7);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tvRightAnswer2, 8);
        sViewsWithIds.put(com.obberix.gbjy.R.id.cpv, 9);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tvCustomTime, 10);
        sViewsWithIds.put(com.obberix.gbjy.R.id.layoutPkAnalysis, 11);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tvPkAnalysis, 12);
        sViewsWithIds.put(com.obberix.gbjy.R.id.tvMyAnalysis, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPkAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root, four expression-bound views and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityPkAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the variables here are plain values whose changes arrive
        // only through their setters.
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.widget.CircularProgressView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The four expression-bound views and the root have the tag that the layout put on them
        // for mapping cleared once they are captured.
        this.avatarView.setTag(null);
        this.optionImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameView.setTag(null);
        this.questionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable ids 86, 59 and 58 map to user info, question text and option image; any other
        // id returns false.
        if (86 == variableId) {
            setUserInfo((com.obberix.gbjy.mine.model.bean.UserInfoBean) variable);
        }
        else if (59 == variableId) {
            setQuestionText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setOptionImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.obberix.gbjy.mine.model.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 drives the avatar and user-name updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setQuestionText(@Nullable java.lang.String QuestionText) {
        this.mQuestionText = QuestionText;
        synchronized(this) {
            // Bit 0x2 drives only the question text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setOptionImage(@Nullable java.lang.String OptionImage) {
        this.mOptionImage = OptionImage;
        synchronized(this) {
            // Bit 0x4 drives only the option image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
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
        // The variables are read into locals after the mask is taken, so every view in this pass
        // sees the same values.
        com.obberix.gbjy.mine.model.bean.UserInfoBean userInfo = mUserInfo;
        java.lang.String questionText = mQuestionText;
        java.lang.String optionImage = mOptionImage;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserName = null;

        // 0x9 is userInfo (0x1) plus invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null userInfo both locals stay null, so the adapters below are called
                // with null avatar and name rather than being skipped.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Avatar and name share one test because both come from the same bean.
            ImageBindingAdapter.setImageUrl(this.avatarView, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userInfoUserName);
        }
        // 0xc is optionImage (0x4) plus invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.setImageUrl(this.optionImageView, optionImage);
        }
        // 0xa is questionText (0x2) plus invalidate (0x8); for example, after only setQuestionText
        // the mask is 0x2, so this is the only test that passes and the other three views are left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, questionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): questionText
        flag 2 (0x4L): optionImage
        flag 3 (0x8L): null
    flag mapping end*/
}
