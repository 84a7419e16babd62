/*
 * Binds two plain strings, a result state and a score, to a result dialog. The state chooses
 * between two fixed messages and two drawables, and the score is shown with a leading plus sign.
 * setResultState and setScore store their value, set their dirty bit and request a rebind.
 * executeBindings then updates only the views whose bits are set, with 0x4 forcing all of them.
 */
package com.obberix.gbjy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obberix.gbjy.R;

public class DialogCgReslutBindingImpl extends DialogCgReslutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids take slots 4 to 6 of the seven-slot array filled by mapBindings; slot 0
        // is cast to the root RelativeLayout.
        sViewsWithIds.put(com.obberix.gbjy.R.id.iv_bg, 4);
        sViewsWithIds.put(com.obberix.gbjy.R.id.result_txt, 5);
        sViewsWithIds.put(com.obberix.gbjy.R.id.score_text, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public DialogCgReslutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogCgReslutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: both inputs are plain Strings, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the root and on the three views that executeBindings writes.
        this.resultIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreValue.setTag(null);
        this.resultTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Ids 38 and 43 go to the two setters. A non-String value fails the cast, and any
            // other id returns false.
            if (38 == variableId) {
                setResultState((java.lang.String) variable);
            }
            else if (43 == variableId) {
                setScore((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setResultState(@Nullable java.lang.String ResultState) {
        this.mResultState = ResultState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable java.lang.String Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
        Drawable resultStateEqual0ResultDrawable = null;
        String resultStateEqual0ResultText = null;
        String scoreText = null;
        java.lang.String resultState = mResultState;
        java.lang.String score = mScore;

        // Mask 0x5 is the state bit 0x1 plus the full-refresh bit 0x4. For example, setScore alone
        // leaves 0x2, and 0x2 & 0x5 is 0, so the icon and title are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // a result state of "0" means the level was failed
            boolean resultStateEqual0 = "0".equals(resultState);
            if((dirtyFlags & 0x5L) != 0) {
                if(resultStateEqual0) {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                }
            }

            // Any state other than exactly "0", null included, takes the second message and the
            // pass drawable.
            resultStateEqual0ResultText = resultStateEqual0 ? "\u5f88\u9057\u61be\uff0c\u95ef\u5173\u5931\u8d25..."
                    : "\u606d\u559c\u60a8\uff0c\u95ef\u5173\u6210\u529f\uff01";
            // AppCompatResources.getDrawable needs a Context; the icon's own is used.
            resultStateEqual0ResultDrawable = AppCompatResources.getDrawable(this.resultIcon.getContext(),
                    resultStateEqual0 ? R.drawable.icon_result_fail : R.drawable.icon_result_pass);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Plain string concatenation: a score of "120" shows "+120", and a null score shows
            // "+null".
            scoreText = "+" + score;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultStateEqual0ResultDrawable);
            TextViewBindingAdapter.setText(this.resultTitle, resultStateEqual0ResultText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs under mask 0x6, the score bit 0x2 plus the full refresh.
            TextViewBindingAdapter.setText(this.scoreValue, scoreText);
        }
    }
}
