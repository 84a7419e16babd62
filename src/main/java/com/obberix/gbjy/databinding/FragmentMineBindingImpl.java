/*
 * Binds a profile screen. An avatar URL and a nickname flow from setters into views, and ten
 * tappable views route to methods of a MineShortcutHandler. Each setter stores its value, sets one
 * dirty bit and schedules a rebind. executeBindings then updates only the views whose bits are
 * set, and the full-rebind bit also attaches the click listeners. Each listener carries a number,
 * and _internalCallbackOnClick maps that number to one handler method, reading the current handler
 * when the tap happens.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.R;
import com.obberix.gbjy.mine.MineFragment;

import bindingadapter.ImageBindingAdapter;
import callback.BindingClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id and take slots 13 to 18 of the nineteen slots that mapBindings
        // fills. Slots 0 to 12 hold the views that carry binding tags.
        sViewsWithIds.put(R.id.stats_one_text, 13);
        sViewsWithIds.put(R.id.profile_row, 14);
        sViewsWithIds.put(R.id.wallet_row, 15);
        sViewsWithIds.put(R.id.stats_two_text, 16);
        sViewsWithIds.put(R.id.stats_three_text, 17);
        sViewsWithIds.put(R.id.divider_view, 18);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * The rows in slots 3 to 10 get click listeners during the first full pass. The root in slot 0
     * only has its tag cleared.
     */
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final RelativeLayout mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final RelativeLayout mboundView7;
    @NonNull
    public final RelativeLayout mboundView8;
    @NonNull
    public final RelativeLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (View) bindings[13]
            );
        // Tags are cleared and the root is linked to this binding. The listeners are created after
        // that but before invalidateAll, so they exist when the first pass attaches them.
        this.avatar.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        // Each listener is given this binding and a number from 1 to 10. The number selects the
        // case in _internalCallbackOnClick, so a shortcut that is added or moved needs the same
        // number in both places.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit. It is the only bit that attaches listeners, and
                // it is also part of the avatar and nickname masks. Bits 0x1, 0x2 and 0x4 belong
                // to the avatar URL, the nickname and the handler.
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
            // Dispatches on the generated variable ids, and unknown ids return false. A value of
            // the wrong type throws ClassCastException, while null passes through to the setter.
            if (3 == variableId) {
                setAvatarUrl((String) variable);
            }
            else if (52 == variableId) {
                setNickname((String) variable);
            }
            else if (8 == variableId) {
                setClickHandler((MineFragment.MineShortcutHandler) variable);
            }
            else if (11 == variableId) {
                setBadgeText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered observers, and requestRebind then schedules the
        // pass that reloads the image.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable MineFragment.MineShortcutHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, because the handler is read when a view is
            // tapped. The pass scheduled by this setter therefore changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBadgeText(@Nullable String BadgeText) {
        this.mBadgeText = BadgeText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and gets a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Both values are read after the snapshot, and each setter writes its field before its
            // bit. A racing update is therefore either seen now or flagged for the next pass.
            java.lang.String avatarUrl = mAvatarUrl;
            java.lang.String nickname = mNickname;
        // Example: after only setAvatarUrl, dirtyFlags is 0x1, so the 0x11 test matches and the
        // image reloads while the 0x10 and 0x12 blocks are skipped. After invalidateAll (0x10),
        // all three blocks run.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, avatarUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. Later setter calls never need to touch
            // them, because each listener reads mClickHandler when it is tapped.
            this.iconOne.setOnClickListener(mCallback1);
            this.iconTwo.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The nickname may be null and is passed to the text adapter as is.
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: a tap on iconOne runs the listener numbered 1, which lands on case 1 and calls
        // openPush. A number with no case falls to default and does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                // The null check turns a tap into a no-op if it happens before any handler is set
                // or after the handler is set to null.
                if (clickHandler != null) {
                    clickHandler.openMyExam();
                }
                break;
            }
            case 2: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openTrain();
                }
                break;
            }
            case 9: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openMyAnswer();
                }
                break;
            }
            case 7: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openScore();
                }
                break;
            }
            case 4: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openMyCourse();
                }
                break;
            }
            case 1: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openPush();
                }
                break;
            }
            case 10: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.checkCameraAndScan();
                }
                break;
            }
            case 8: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openAbout();
                }
                break;
            }
            case 6: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openConfig();
                }
                break;
            }
            case 3: {
                MineFragment.MineShortcutHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openFiles();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
