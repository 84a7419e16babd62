/*
 * Binds four variables to the PK screen. User info fills two avatar images and two name texts, the
 * cover URL loads one image, the nickname fills a text, and the selected flag toggles four images
 * between two states. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * are dirty, with the invalidateAll bit 0x10 in every mask so that a full invalidation refreshes
 * all of them.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import com.obberix.gbjy.R;

public class ActivityPkBindingImpl extends ActivityPkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 16 hold the views found by id; the root is slot 0 and the bound views take
        // slots 1 to 9, all within the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.ivBadge, 13);
        sViewsWithIds.put(R.id.layoutTop, 14);
        sViewsWithIds.put(R.id.ivCover, 15);
        sViewsWithIds.put(R.id.tvScore, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Shows the user info name, just as tvUserName does.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Loads the cover URL and is visible only when selected is true.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Visible only when selected is false or null.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Shows the nickname.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Visible only when selected is false or null.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Visible only when selected is true.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * Shows the user info avatar, just as ivAvatar does.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;

    public ActivityPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the views that executeBindings writes to have their tags cleared.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which replaces the all-ones start; 0x10 is part of every
                // mask that executeBindings tests, so all views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Ids 48, 86, 59 and 3 select the variable; an unknown id changes nothing and returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (48 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setUserInfo((com.obberix.gbjy.mine.model.bean.UserInfoBean) variable);
        }
        else if (59 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        // Stored before the dirty bit so that the next executeBindings reads it; a null URL is
        // passed on to the image loader.
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.obberix.gbjy.mine.model.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
            // Copies and clears the flags under the lock, so a setter running during binding marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.obberix.gbjy.mine.model.bean.UserInfoBean userInfo = mUserInfo;
        boolean selectedBoolean0 = false;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String nickname = mNickname;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String coverUrl = mCoverUrl;
        int selectedViewGONEViewVISIBLE = 0;

        // With a null selected, safeUnbox yields false, so the unselected state is shown.
        if ((dirtyFlags & 0x11L) != 0) {



                // read selected
                selectedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // The branch bits are set only in the local copy, and no later mask reads them, so
            // they do not change what gets bound.
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedBoolean0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read selected ? View.VISIBLE : View.GONE
            selectedViewVISIBLEViewGONE = ((selectedBoolean0) ? (View.VISIBLE) : (View.GONE));
            // read selected ? View.GONE : View.VISIBLE
            selectedViewGONEViewVISIBLE = ((selectedBoolean0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // userName and avatar are read together; a null userInfo leaves both null for the
                // views.
                if (userInfo != null) {
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        // ivAvatar and mboundView8 get the same avatar, and mboundView2 and tvUserName get the
        // same name.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBindingAdapter.loadImage(this.ivAvatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoUserName);
            ImageBindingAdapter.loadImage(this.mboundView8, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoUserName);
        }
        // The cover reloads when coverUrl changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView3, coverUrl);
        }
        // The two visibility values are always opposite: true shows mboundView3 and mboundView7
        // and hides mboundView4 and mboundView6, and false does the reverse.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setVisibility(selectedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(selectedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(selectedViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): nickname
        flag 3 (0x8L): coverUrl
        flag 4 (0x10L): invalidateAll
        flags 5 to 8: branches of the visibilities derived from selected
    flag mapping end*/
}
