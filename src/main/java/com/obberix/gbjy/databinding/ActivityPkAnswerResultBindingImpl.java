/*
 * Binds a NextQuestionBean to the result screen of a two-player round. It fills both players'
 * avatars, names, correct counts and scores, plus a status text whose wording and color depend on
 * oneUserIsWin, and two images whose visibility depends on it too. Setting the bean through
 * setNextQuestion or setVariable marks bit 0x1, invalidateAll marks bit 0x2, and each one
 * schedules a rebind. executeBindings later takes and clears those bits under the object lock and
 * applies every view change in one pass.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import com.obberix.gbjy.R;

/**
 * Holds the views that are bound here but have no field in the base class, and turns the bean's
 * values into view updates.
 */
public class ActivityPkAnswerResultBindingImpl extends ActivityPkAnswerResultBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array:
     * the root is slot 0, the other views take slots 1 to 13, and this map fills slots 14 to 25.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_answer_result_7, 14);
        sViewsWithIds.put(R.id.activity_pk_answer_result_15, 15);
        sViewsWithIds.put(R.id.activity_pk_answer_result_16, 16);
        sViewsWithIds.put(R.id.activity_pk_answer_result_17, 17);
        sViewsWithIds.put(R.id.activity_pk_answer_result_18, 18);
        sViewsWithIds.put(R.id.activity_files_23, 19);
        sViewsWithIds.put(R.id.activity_pk_answer_result_20, 20);
        sViewsWithIds.put(R.id.activity_pk_answer_result_21, 21);
        sViewsWithIds.put(R.id.activity_pk_answer_result_22, 22);
        sViewsWithIds.put(R.id.activity_pk_answer_result_23, 23);
        sViewsWithIds.put(R.id.activity_pk_answer_result_24, 24);
        sViewsWithIds.put(R.id.activity_pk_answer_result_25, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Image that is visible only when oneUserIsWin equals 1.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Image that is hidden only when oneUserIsWin equals 2.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ActivityPkAnswerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 26 covers slots 0 to 25, the highest index in sViewsWithIds being 25; the
        // three-argument constructor then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityPkAnswerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then the
        // views in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Each view that executeBindings writes to has its tag cleared once it has been mapped.
        this.ivOneAvatar.setTag(null);
        this.ivOthersAvatar.setTag(null);
        this.ivOthersAvatarBig.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.tvStatus.setTag(null);
        this.tvOneScore.setTag(null);
        this.tvOthersName.setTag(null);
        this.tvOneName.setTag(null);
        this.tvOneCorrect.setTag(null);
        this.tvOthersCorrect.setTag(null);
        this.tvOneSorce.setTag(null);
        this.tvOthersSorce.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then marks bit 0x2 so that
        // the first rebind fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces the all-ones starting value and any
                // pending bits; 0x2 alone is enough because every view update is gated on the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only variable id this binding accepts; a value of another type makes the cast
        // throw ClassCastException.
        if (63 == variableId) {
            setNextQuestion((com.obberix.gbjy.mine.model.bean.NextQuestionBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextQuestion(@Nullable com.obberix.gbjy.mine.model.bean.NextQuestionBean NextQuestion) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new bean; a null bean is allowed and binds default values.
        this.mNextQuestion = NextQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 63 and then asks for a rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called while views are being
            // bound marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.mine.model.bean.NextQuestionBean nextQuestion = mNextQuestion;
        java.lang.String nextQuestionOneUserAvatar = null;
        java.lang.String stringValueOfNextQuestionOneUserJf = null;
        boolean isNextQuestionOneUserIsWin1 = false;
        boolean isNextQuestionOneUserIsWin0 = false;
        int viewVISIBLETVGONE = 0;
        int colorValueOfIsNextQuestionOneUserIsWin0RED = 0;
        int viewVISIBLETVGONE0 = 0;
        java.lang.String nextQuestionOthersCorrect = null;
        java.lang.String nextQuestionOthersUserName = null;
        java.lang.String nextQuestionOneCorrect = null;
        java.lang.String statusText = null;
        java.lang.String nextQuestionOneUserName = null;
        java.lang.String nextQuestionOneUserSorce = null;
        java.lang.String nextQuestionOthersUserSorce = null;
        java.lang.String nextQuestionOthersUserAvatar = null;

        // Derived values are computed only when the bean changed or everything was invalidated;
        // with a null bean, oneUserJf and oneUserIsWin stay 0 and the avatar stays null, so a null
        // bean takes the same branches as oneUserIsWin 0.
        if ((dirtyFlags & 0x3L) != 0) {
                int nextQuestionOneUserJf = 0;
                int nextQuestionOneUserIsWin = 0;

                if (nextQuestion != null) {
                    // read nextQuestion.oneUserJf
                    nextQuestionOneUserJf = nextQuestion.getOneUserJf();
                    // read nextQuestion.oneUserAvatar
                    nextQuestionOneUserAvatar = nextQuestion.getOneUserAvatar();
                    // read nextQuestion.oneUserIsWin
                    nextQuestionOneUserIsWin = nextQuestion.getOneUserIsWin();
                }


                // read ("积分+") + (nextQuestion.oneUserJf)
                stringValueOfNextQuestionOneUserJf = ("积分+") + (nextQuestionOneUserJf);
                // Only 0, 1 and 2 are tested; any other value matches none of them and takes the
                // else side of each branch below, like 2 except for mboundView4.
                isNextQuestionOneUserIsWin1 = (nextQuestionOneUserIsWin) == (1);
                isNextQuestionOneUserIsWin0 = (nextQuestionOneUserIsWin) == (0);
                boolean isNextQuestionOneUserIsWin2 = (nextQuestionOneUserIsWin) == (2);
                if((dirtyFlags & 0x3L) != 0) {
                    // These bits are set only in the local copy and are never written back to
                    // mDirtyFlags; they decide which getters are called further down.
                    if(isNextQuestionOneUserIsWin1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x100000 is set only when oneUserIsWin is not 1, which is also the only case in
                // which statusText is chosen below.
                if((dirtyFlags & 0x100000L) != 0) {
                    if(isNextQuestionOneUserIsWin0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Each bit set here pairs with one from the other branch in the masks below
                    // (0x80 or 0x10000, 0x8000 or 0x100, and so on). Because of that pairing,
                    // every name, score, correct count and the other avatar is read whichever way
                    // oneUserIsWin goes.
                    if(isNextQuestionOneUserIsWin0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isNextQuestionOneUserIsWin2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read isNextQuestionOneUserIsWin1 ? View.VISIBLE : View.GONE
                viewVISIBLETVGONE = ((isNextQuestionOneUserIsWin1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read the status text color for a lost or a won/drawn round
                colorValueOfIsNextQuestionOneUserIsWin0RED = ((isNextQuestionOneUserIsWin0) ? (getColorFromResource(tvStatus, R.color.pk_win_text)) : (getColorFromResource(tvStatus, R.color.theme_red)));
                // read isNextQuestionOneUserIsWin2 ? View.GONE : View.VISIBLE
                viewVISIBLETVGONE0 = ((isNextQuestionOneUserIsWin2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Correct counts are shown as the correct total, a slash and the exam total; for example,
        // "8" and "10" give "8/10".
        if ((dirtyFlags & 0x8100L) != 0) {
                java.lang.String nextQuestionOthersUserExamTotal = null;
                java.lang.String nextQuestionOthersUserCorrectTotal = null;
                if (nextQuestion != null) {
                    // read nextQuestion.othersUserExamTotal
                    nextQuestionOthersUserExamTotal = nextQuestion.getOthersUserExamTotal();
                    // read nextQuestion.othersUserCorrectTotal
                    nextQuestionOthersUserCorrectTotal = nextQuestion.getOthersUserCorrectTotal();
                }
                nextQuestionOthersCorrect = nextQuestionOthersUserCorrectTotal + "/" + nextQuestionOthersUserExamTotal;
        }
        if ((dirtyFlags & 0x10080L) != 0 && nextQuestion != null) {
                // read nextQuestion.othersUserName
                nextQuestionOthersUserName = nextQuestion.getOthersUserName();
        }
        if ((dirtyFlags & 0x4200L) != 0) {
                java.lang.String nextQuestionOneUserExamTotal = null;
                java.lang.String nextQuestionOneUserCorrectTotal = null;
                if (nextQuestion != null) {
                    // read nextQuestion.oneUserExamTotal
                    nextQuestionOneUserExamTotal = nextQuestion.getOneUserExamTotal();
                    // read nextQuestion.oneUserCorrectTotal
                    nextQuestionOneUserCorrectTotal = nextQuestion.getOneUserCorrectTotal();
                }
                nextQuestionOneCorrect = nextQuestionOneUserCorrectTotal + "/" + nextQuestionOneUserExamTotal;
        }
        // For oneUserIsWin 0 this picks the first text, and for 2 or any other value except 1 the
        // second; a value of 1 leaves statusText null here.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read isNextQuestionOneUserIsWin0 ? "继续加油" : "获得平局"
                statusText = ((isNextQuestionOneUserIsWin0) ? ("继续加油") : ("获得平局"));
        }
        if ((dirtyFlags & 0x20040L) != 0 && nextQuestion != null) {
                // read nextQuestion.oneUserName
                nextQuestionOneUserName = nextQuestion.getOneUserName();
        }
        if ((dirtyFlags & 0x2400L) != 0 && nextQuestion != null) {
                // read nextQuestion.oneUserSorce
                nextQuestionOneUserSorce = nextQuestion.getOneUserSorce();
        }
        if ((dirtyFlags & 0x1800L) != 0 && nextQuestion != null) {
                // read nextQuestion.othersUserSorce
                nextQuestionOthersUserSorce = nextQuestion.getOthersUserSorce();
        }
        if ((dirtyFlags & 0x8040000L) != 0 && nextQuestion != null) {
                // read nextQuestion.othersUserAvatar
                nextQuestionOthersUserAvatar = nextQuestion.getOthersUserAvatar();
        }
        // Every view is written in this single block. ivOneAvatar and tvOneScore always show the
        // one user's avatar and points, while the other view pairs swap sides when oneUserIsWin is
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isNextQuestionOneUserIsWin1) {
                // Replaces the null that is left when oneUserIsWin is 1, since 0x100000 was not
                // set in that case.
                statusText = "获得胜利";
            }
            // a lost round swaps the two players' places
            ImageBindingAdapter.loadImage(this.ivOneAvatar, nextQuestionOneUserAvatar);
            ImageBindingAdapter.loadImage(this.ivOthersAvatar, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOthersUserAvatar) : (nextQuestionOneUserAvatar)));
            ImageBindingAdapter.loadImage(this.ivOthersAvatarBig, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOneUserAvatar) : (nextQuestionOthersUserAvatar)));
            // For example, oneUserIsWin 1 shows both images, 2 shows neither, and 0 shows only
            // mboundView4.
            this.mboundView1.setVisibility(viewVISIBLETVGONE);
            this.mboundView4.setVisibility(viewVISIBLETVGONE0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            // The color resource pk_win_text is used for 0, and theme_red for every other value,
            // including 1.
            this.tvStatus.setTextColor(colorValueOfIsNextQuestionOneUserIsWin0RED);
            // An oneUserJf of 5 gives the text 积分+5, and a null bean gives 积分+0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneScore, stringValueOfNextQuestionOneUserJf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOthersName, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOthersUserName) : (nextQuestionOneUserName)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneName, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOneUserName) : (nextQuestionOthersUserName)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneCorrect, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOthersCorrect) : (nextQuestionOneCorrect)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOthersCorrect, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOneCorrect) : (nextQuestionOthersCorrect)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneSorce, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOthersUserSorce) : (nextQuestionOneUserSorce)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOthersSorce, ((isNextQuestionOneUserIsWin0) ? (nextQuestionOneUserSorce) : (nextQuestionOthersUserSorce)));
        }
    }
    // dirty flags: 0x1L nextQuestion, 0x2L invalidateAll; higher bits select the branches of the derived values
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
