/*
 * Binds a detail screen rooted at a RelativeLayout to two variables, a UserInfoBean and an image
 * URL string. Each setter stores its value, sets a dirty bit (0x1 for user info, 0x2 for the URL)
 * and requests a rebind. executeBindings then loads the avatar image from the URL and writes the
 * user's zf value and user name into two text views. The eighteen views found by id receive no
 * bound values.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.obberix.gbjy.widget.RadarView;
import com.obberix.gbjy.R;

import java.math.BigDecimal;

import bindingadapter.ImageBindingAdapter;

public class ActivityIntelligentDetailBindingImpl extends ActivityIntelligentDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Ids fill slots 4 to 21, while slots 1 to 3 hold the three bound
        // views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_exam_detail_10, 4);
        sViewsWithIds.put(R.id.activity_exam_detail_11, 5);
        sViewsWithIds.put(R.id.activity_intelligent_detail_6, 6);
        sViewsWithIds.put(R.id.activity_intelligent_detail_7, 7);
        sViewsWithIds.put(R.id.activity_intelligent_detail_8, 8);
        sViewsWithIds.put(R.id.activity_intelligent_detail_9, 9);
        sViewsWithIds.put(R.id.activity_intelligent_detail_10, 10);
        sViewsWithIds.put(R.id.activity_intelligent_detail_11, 11);
        sViewsWithIds.put(R.id.activity_intelligent_detail_12, 12);
        sViewsWithIds.put(R.id.activity_intelligent_detail_13, 13);
        sViewsWithIds.put(R.id.activity_intelligent_detail_14, 14);
        sViewsWithIds.put(R.id.activity_intelligent_detail_15, 15);
        sViewsWithIds.put(R.id.activity_intelligent_detail_16, 16);
        sViewsWithIds.put(R.id.activity_files_23, 17);
        sViewsWithIds.put(R.id.activity_intelligent_detail_18, 18);
        sViewsWithIds.put(R.id.activity_intelligent_detail_19, 19);
        sViewsWithIds.put(R.id.activity_answer_8, 20);
        sViewsWithIds.put(R.id.activity_intelligent_detail_21, 21);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityIntelligentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots are used: the root, three bound views and eighteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityIntelligentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[21]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (RadarView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (View) bindings[17]
            );
        // These are the views given values in executeBindings. Their tags were only needed to find
        // them during mapBindings.
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zfText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks in executeBindings (0x5 and 0x6)
                // include it, so the first pass sets the image and both texts.
                mDirtyFlags = 0x4L;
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
        if (86 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else if (3 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        // The value is stored before the bit is set, so the pass triggered below reads it.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The URL is stored before bit 0x2 is set, for the same reason as in setUserInfo.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once means both updates below use the same values, even
        // if a setter runs meanwhile.
        UserInfoBean userInfo = mUserInfo;
        String imageUrl = mImageUrl;
        BigDecimal userInfoZf = null;
        String userInfoZfToString = null;
        String userInfoUserName = null;

        // Mask 0x5 means the user info changed (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // When the user info is null, both text values stay null, and null is what gets
                // passed to the text views.
                if (userInfo != null) {
                    // read userInfo.zf
                    userInfoZf = userInfo.getZf();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }

                // A missing zf stays null rather than being turned into a string. A zf of 12.50
                // becomes "12.50" through BigDecimal.toString.
                if (userInfoZf != null) {
                    // read userInfo.zf.toString()
                    userInfoZfToString = userInfoZf.toString();
                }
        }
        // Mask 0x6 means the URL changed (0x2) or a full invalidate. A change to user info alone
        // (0x1) does not reload the image.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, imageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.zfText, userInfoZfToString);
            TextViewBindingAdapter.setText(this.userNameText, userInfoUserName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
