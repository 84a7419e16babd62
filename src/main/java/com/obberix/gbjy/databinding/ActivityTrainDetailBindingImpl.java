/*
 * Binds a detail screen that shows a title, date ranges, an organizer line, an introduction, three
 * tab headers and a list with an empty placeholder. Four inputs (empty, view model, tab listener,
 * status) each own one dirty bit, and executeBindings recomputes only the view groups tied to set
 * bits. Six click listeners carry source ids 1–6 and route through _internalCallbackOnClick to the
 * TabListener. They are attached only on a full invalidation.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obberix.gbjy.R;

public class ActivityTrainDetailBindingImpl extends ActivityTrainDetailBinding implements callback.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six ids have no expressions; they fill slots 20–25 after the tagged views in slots
        // 0–19.
        sViewsWithIds.put(R.id.activity_exam_detail_12, 20);
        sViewsWithIds.put(R.id.activity_exam_detail_13, 21);
        sViewsWithIds.put(R.id.activity_train_detail_22, 22);
        sViewsWithIds.put(R.id.activity_train_detail_23, 23);
        sViewsWithIds.put(R.id.activity_train_detail_24, 24);
        sViewsWithIds.put(R.id.activity_train_detail_25, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityTrainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover the root, the 19 tagged views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityTrainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.home.EmptyView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag mapBindings used to locate each bound view.
        this.emptyView.setTag(null);
        this.tabTwoLayout.setTag(null);
        this.tabOneLayout.setTag(null);
        this.tabThreeLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[12];
        this.statusIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[15];
        this.arrowIcon.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[9];
        this.favoriteIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.electiveTabText.setTag(null);
        this.requiredTabText.setTag(null);
        this.thirdTabText.setTag(null);
        this.secondTabText.setTag(null);
        this.organizerText.setTag(null);
        this.introductionText.setTag(null);
        this.signUpPeriodText.setTag(null);
        this.firstTabText.setTag(null);
        this.trainPeriodText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new callback.BindingClickListener(this, 6);
        mCallback1 = new callback.BindingClickListener(this, 1);
        mCallback3 = new callback.BindingClickListener(this, 3);
        mCallback2 = new callback.BindingClickListener(this, 2);
        mCallback4 = new callback.BindingClickListener(this, 4);
        mCallback5 = new callback.BindingClickListener(this, 5);
        // Schedules the first full bind, which is also the only point where the click listeners
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is included in every group test below (0x11, 0x12, 0x18 and 0x10
                // alone), so a full invalidation reruns all of them.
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
        // Variable ids 67, 82, 8 and 66 go to the four setters; any other id returns false.
        if (67 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.obberix.gbjy.train.TrainDetailActivity.TabListener) variable);
        }
        else if (66 == variableId) {
            // setStatus takes a primitive int, so a null Integer fails on unboxing. setEmpty has
            // the same rule for Boolean.
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obberix.gbjy.train.TrainDetailActivity.TabListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Changing the listener marks bit 0x4, but no group test reads that bit. The click
            // handlers read the field at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setStatus(int Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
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
        boolean empty = this.empty;
        int emptyViewVisibility = 0;
        com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel viewModel = this.viewModel;
        java.lang.String organizerString = null;
        int status = this.status;
        int recyclerViewVisibility = 0;
        java.lang.String title = null;
        java.lang.String introduction = null;
        java.lang.String signUpPeriodString = null;
        java.lang.String trainPeriodString = null;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        boolean thirdTabSelected = false;
        int firstTabTextColor = 0;
        int secondTabTextColor = 0;
        int thirdTabTextColor = 0;

        // 0x11 is bit 0 (empty) plus bit 4; the placeholder and the list always get opposite
        // visibilities.
        if ((dirtyFlags & 0x11L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            emptyViewVisibility = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            recyclerViewVisibility = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x12 is bit 1 (viewModel) plus bit 4. When the view model is null, the parts stay null
        // and string concatenation puts the text "null" after each fixed label, while title and
        // introduction are passed as null.
        if ((dirtyFlags & 0x12L) != 0) {
                java.lang.String signUpBegindate = null;
                java.lang.String signUpEnddate = null;
                java.lang.String begindate = null;
                java.lang.String enddate = null;
                java.lang.String organizer = null;
                if (viewModel != null) {
                    title = viewModel.title;
                    enddate = viewModel.enddate;
                    signUpEnddate = viewModel.signUpEnddate;
                    signUpBegindate = viewModel.signUpBegindate;
                    begindate = viewModel.begindate;
                    organizer = viewModel.organizer;
                    introduction = viewModel.introduction;
                }
                // Built as a fixed label, then the begin value, a fixed separator, then the end
                // value. For example, begin "a" and end "b" give label + "a" + separator + "b".
                signUpPeriodString = ((("\u62a5\u540d\u65f6\u95f4\uff1a") + (signUpBegindate)) + ("\uff5e")) + (signUpEnddate);
                trainPeriodString = ((("\u57f9\u8bad\u65f6\u95f4\uff1a") + (begindate)) + ("\uff5e")) + (enddate);
                organizerString = ("\u4e3e\u529e\u5355\u4f4d\uff1a") + (organizer);
        }
        // 0x18 is bit 3 (status) plus bit 4. Status 0, 1 and 2 each select one tab; any other
        // value leaves all three unselected, so all three headers get the gray color.
        if ((dirtyFlags & 0x18L) != 0) {
                firstTabSelected = (status) == (0);
                secondTabSelected = (status) == (1);
                thirdTabSelected = (status) == (2);
                if((dirtyFlags & 0x18L) != 0) {
                    if(thirdTabSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(secondTabSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(firstTabSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // selected and unselected tab text colors
                thirdTabTextColor = ((thirdTabSelected) ? (getColorFromResource(this.thirdTabText, R.color.text_black)) : (getColorFromResource(this.thirdTabText, R.color.text_gray)));
                // getColorFromResource resolves the color through the given view's context.
                // Example: status 1 makes the second header text_black and the first and third
                // text_gray.
                secondTabTextColor = ((secondTabSelected) ? (getColorFromResource(this.secondTabText, R.color.text_black)) : (getColorFromResource(this.secondTabText, R.color.text_gray)));
                firstTabTextColor = ((firstTabSelected) ? (getColorFromResource(this.firstTabText, R.color.text_black)) : (getColorFromResource(this.firstTabText, R.color.text_gray)));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Each icon gets one tab flag: statusIcon follows the second tab, arrowIcon the third and
        // favoriteIcon the first.
        if ((dirtyFlags & 0x18L) != 0) {

            bindingadapter.ImageBindingAdapter.setVisible(this.statusIcon, secondTabSelected);
            bindingadapter.ImageBindingAdapter.setVisible(this.arrowIcon, thirdTabSelected);
            bindingadapter.ImageBindingAdapter.setVisible(this.favoriteIcon, firstTabSelected);
            this.firstTabText.setTextColor(firstTabTextColor);
            this.thirdTabText.setTextColor(thirdTabTextColor);
            this.secondTabText.setTextColor(secondTabTextColor);
        }
        // The listeners are final and never reassigned, so they are attached only when bit 4 is
        // set and are not reattached on ordinary changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids: coverImage 1, tabTwoLayout 2, tabThreeLayout 3, tabOneLayout 4,
            // electiveTabText 5, requiredTabText 6.
            this.tabTwoLayout.setOnClickListener(mCallback2);
            this.tabOneLayout.setOnClickListener(mCallback4);
            this.tabThreeLayout.setOnClickListener(mCallback3);
            this.coverImage.setOnClickListener(mCallback1);
            this.electiveTabText.setOnClickListener(mCallback5);
            this.requiredTabText.setOnClickListener(mCallback6);
        }
        // All five texts are set from values computed under the same 0x12 test, so they always
        // change together.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpPeriodText, signUpPeriodString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizerText, organizerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, introduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainPeriodText, trainPeriodString);
        }
    }
    /**
     * Each case reads the listener field when the click happens, so a listener set after binding
     * works without a rebind, and a null listener makes the click do nothing. Id 1 calls
     * onBackClick; ids 2, 3 and 4 call onPageSelected with 0, 1 and 2; id 5 calls
     * selectOptionalTab; id 6 calls selectRequiredTab.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.obberix.gbjy.train.TrainDetailActivity.TabListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                com.obberix.gbjy.train.TrainDetailActivity.TabListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPageSelected(0);
                }
                break;
            }
            case 6: {
                com.obberix.gbjy.train.TrainDetailActivity.TabListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.selectRequiredTab();
                }
                break;
            }
            case 5: {
                com.obberix.gbjy.train.TrainDetailActivity.TabListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.selectOptionalTab();
                }
                break;
            }
            case 3: {
                com.obberix.gbjy.train.TrainDetailActivity.TabListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPageSelected(1);
                }
                break;
            }
            case 4: {
                com.obberix.gbjy.train.TrainDetailActivity.TabListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPageSelected(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): status
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
