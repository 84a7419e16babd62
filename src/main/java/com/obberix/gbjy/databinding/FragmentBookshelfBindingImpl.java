/*
 * Keeps a bookshelf screen's four filter tabs in step with three bound values and sends tab clicks
 * to a listener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object's lock, recomputes only the
 * groups whose bits are set, and writes text, colour, background, visibility and click listeners
 * to the tabs. The included list binding shares the lifecycle owner, invalidation, pending check
 * and rebind pass, and a change it signals sets bit 0x1. Each tab click carries a fixed id that
 * onCallbackClick maps to one listener method.
 */
package com.obberix.gbjy.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.mine.BookShelfListFragment;
import com.obberix.gbjy.R;

import callback.BindingClickListener;

/**
 * Click ids used here: 1 is tabAll, 2 tabReading, 3 tabUnread and 4 tabFinished, matching the
 * listener wiring in executeBindings and the cases in onCallbackClick.
 */
public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the six slots mapBindings fills: slot 0 is the root layout, slots 1
        // to 4 are the tabs and slot 5 is the included list binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include is declared under slot 0, the root layout, and its binding is stored in slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_list"},
            new int[] {5},
            new int[] {R.layout.item_files});
        // Null means no view is looked up by id; every view reaches this class through the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback1;
    @Nullable
    public final android.view.View.OnClickListener clickCallback2;
    @Nullable
    public final android.view.View.OnClickListener clickCallback3;
    @Nullable
    public final android.view.View.OnClickListener clickCallback4;

    public FragmentBookshelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the six-slot array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the single field, id 0, is the included
        // list binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained in this one, so its work runs inside this
        // binding's passes.
        setContainedBinding(this.commonList);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.tabAll.setTag(null);
        this.tabFinished.setTag(null);
        this.tabReading.setTag(null);
        this.tabUnread.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback2 = new callback.BindingClickListener(this, 2);
        this.clickCallback3 = new callback.BindingClickListener(this, 3);
        this.clickCallback4 = new callback.BindingClickListener(this, 4);
        this.clickCallback1 = new callback.BindingClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings computes every group and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 passes the 0x12, 0x18 and 0x10 masks in executeBindings, so one pass
                // rewrites all tab state; plain assignment drops older bits because this one
                // covers them.
                mDirtyFlags = 0x10L;
        }
        commonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, which only a change in the included binding sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 8 and 62 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false so the caller can tell the variable does not belong to this layout, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setBookCount((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListFragment((BookShelfListFragment.BookShelfActionListener) variable);
        }
        else if (62 == variableId) {
            setSelectedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookCount(@Nullable java.lang.Integer BookCount) {
        // Bit 0x2 marks the count for the title and visibility group; a null count is kept as is
        // and read as 0 by safeUnbox in executeBindings.
        this.mBookCount = BookCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setListFragment(@Nullable BookShelfListFragment.BookShelfActionListener ListFragment) {
        // Bit 0x4 is not tested by any mask in executeBindings; the listener is read at click time
        // in onCallbackClick, so a new one applies from the next click without any view update.
        this.mListFragment = ListFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(@Nullable java.lang.Integer SelectedCount) {
        // Bit 0x8 makes executeBindings recompute the text colour and background of all four tabs.
        this.mSelectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding's observers follow the same lifecycle as this one.
        commonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonList((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonList(com.obberix.gbjy.databinding.FragmentCommonListBinding CommonList, int fieldId) {
        // Only a change reported as field id 0 marks bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read once into locals so the whole pass uses one consistent value
        // even if a setter runs meanwhile.
        java.lang.Integer bookCount = mBookCount;
        java.lang.Integer selectedCount = mSelectedCount;
        boolean bookCountEqualsZero = false;
        java.lang.String bookCountEqualsZeroTitle = null;
        int bookCountEqualsZeroVisibility = 0;
        boolean selectedCountEqualsMinusOne = false;
        boolean selectedCountEqualsZero = false;
        boolean selectedCountEqualsTwo = false;
        boolean selectedCountEqualsOne = false;
        Drawable selectedCountEqualsMinusOneBackground = null;
        int selectedCountEqualsMinusOneTextColor = 0;
        Drawable selectedCountEqualsZeroBackground = null;
        int selectedCountEqualsZeroTextColor = 0;
        Drawable selectedCountEqualsTwoBackground = null;
        int selectedCountEqualsTwoTextColor = 0;
        Drawable selectedCountEqualsOneBackground = null;
        int selectedCountEqualsOneTextColor = 0;

        // Runs when the count changed (0x2) or after a full refresh (0x10); a null count unboxes
        // to 0. For example a count of 0 picks the first title and makes tabUnread VISIBLE, while
        // a count of 5 picks the second title and hides tabUnread with GONE.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read bookCount == 0
                    bookCountEqualsZero = ((ViewDataBinding.safeUnbox(bookCount)) == (0));
                if((dirtyFlags & 0x12L) != 0) {
                    if(bookCountEqualsZero) {
                            // These extra bits are set on the local copy only and no later test in
                            // this method reads them.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read bookCount == 0 ? "全部图书" : "全部记录"
                    bookCountEqualsZeroTitle = ((bookCountEqualsZero) ? ("\u5168\u90e8\u56fe\u4e66") : ("\u5168\u90e8\u8bb0\u5f55"));
                    // read bookCount == 0 ? View.VISIBLE : View.GONE
                    bookCountEqualsZeroVisibility = ((bookCountEqualsZero) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs when selectedCount changed (0x8) or after a full refresh; values -1, 0, 1 and 2
            // select tabAll, tabUnread, tabReading and tabFinished, so at most one comparison is
            // true. For example 1 gives tabReading the theme_red text and the other three
            // text_tab_normal; null unboxes to 0 and matches tabUnread, and a value such as 3
            // matches no tab.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read (selectedCount) == (-1)
                    selectedCountEqualsMinusOne = ((ViewDataBinding.safeUnbox(selectedCount)) == (-1));
                    // read (selectedCount) == (0)
                    selectedCountEqualsZero = ((ViewDataBinding.safeUnbox(selectedCount)) == (0));
                    // read (selectedCount) == (2)
                    selectedCountEqualsTwo = ((ViewDataBinding.safeUnbox(selectedCount)) == (2));
                    // read (selectedCount) == (1)
                    selectedCountEqualsOne = ((ViewDataBinding.safeUnbox(selectedCount)) == (1));
                if((dirtyFlags & 0x18L) != 0) {
                    if(selectedCountEqualsMinusOne) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(selectedCountEqualsZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(selectedCountEqualsTwo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(selectedCountEqualsOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // tabAll: selected when (selectedCount) == (-1)
                    selectedCountEqualsMinusOneTextColor = ((selectedCountEqualsMinusOne) ? (ViewDataBinding.getColorFromResource(tabAll, R.color.theme_red)) : (ViewDataBinding.getColorFromResource(tabAll, R.color.text_tab_normal)));
                    // Each tab's background is chosen from the same comparison as its text colour
                    // and loaded with that tab's own context.
                    selectedCountEqualsMinusOneBackground = ((selectedCountEqualsMinusOne) ? (AppCompatResources.getDrawable(tabAll.getContext(), R.drawable.bg_tab_normal_round)) : (AppCompatResources.getDrawable(tabAll.getContext(), R.drawable.bg_tab_selected_round)));
                    // tabUnread: selected when (selectedCount) == (0)
                    selectedCountEqualsZeroBackground = ((selectedCountEqualsZero) ? (AppCompatResources.getDrawable(tabUnread.getContext(), R.drawable.bg_tab_normal_round)) : (AppCompatResources.getDrawable(tabUnread.getContext(), R.drawable.bg_tab_selected_round)));
                    selectedCountEqualsZeroTextColor = ((selectedCountEqualsZero) ? (ViewDataBinding.getColorFromResource(tabUnread, R.color.theme_red)) : (ViewDataBinding.getColorFromResource(tabUnread, R.color.text_tab_normal)));
                    // tabFinished: selected when (selectedCount) == (2)
                    selectedCountEqualsTwoBackground = ((selectedCountEqualsTwo) ? (AppCompatResources.getDrawable(tabFinished.getContext(), R.drawable.bg_tab_normal_round)) : (AppCompatResources.getDrawable(tabFinished.getContext(), R.drawable.bg_tab_selected_round)));
                    selectedCountEqualsTwoTextColor = ((selectedCountEqualsTwo) ? (ViewDataBinding.getColorFromResource(tabFinished, R.color.theme_red)) : (ViewDataBinding.getColorFromResource(tabFinished, R.color.text_tab_normal)));
                    // tabReading: selected when (selectedCount) == (1)
                    selectedCountEqualsOneBackground = ((selectedCountEqualsOne) ? (AppCompatResources.getDrawable(tabReading.getContext(), R.drawable.bg_tab_normal_round)) : (AppCompatResources.getDrawable(tabReading.getContext(), R.drawable.bg_tab_selected_round)));
                    selectedCountEqualsOneTextColor = ((selectedCountEqualsOne) ? (ViewDataBinding.getColorFromResource(tabReading, R.color.theme_red)) : (ViewDataBinding.getColorFromResource(tabReading, R.color.text_tab_normal)));
            }
        // Writes happen only under the same mask that computed the values; in any other pass the
        // locals still hold their defaults and must not reach the views.
        if ((dirtyFlags & 0x18L) != 0) {
                ViewBindingAdapter.setBackground(this.tabAll, selectedCountEqualsMinusOneBackground);
                this.tabAll.setTextColor(selectedCountEqualsMinusOneTextColor);
                ViewBindingAdapter.setBackground(this.tabFinished, selectedCountEqualsTwoBackground);
                this.tabFinished.setTextColor(selectedCountEqualsTwoTextColor);
                ViewBindingAdapter.setBackground(this.tabReading, selectedCountEqualsOneBackground);
                this.tabReading.setTextColor(selectedCountEqualsOneTextColor);
                ViewBindingAdapter.setBackground(this.tabUnread, selectedCountEqualsZeroBackground);
                this.tabUnread.setTextColor(selectedCountEqualsZeroTextColor);
        }
        // Listener objects never change after the constructor, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tabAll.setOnClickListener(clickCallback1);
            this.tabFinished.setOnClickListener(clickCallback4);
            this.tabReading.setOnClickListener(clickCallback2);
            this.tabUnread.setOnClickListener(clickCallback3);
        }
        // Title and visibility share the 0x12 mask because both come from the single bookCount
        // comparison.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tabAll, bookCountEqualsZeroTitle);
            this.tabUnread.setVisibility(bookCountEqualsZeroVisibility);
        }
        // Runs the included list binding's pending work in the same pass, after this binding's own
        // views are written.
        executeBindingsOn(commonList);
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obberix.gbjy.mine.BookShelfListFragment.BookShelfActionListener listFragment = mListFragment;
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = false;

        // The listener is read once into a local before the switch; if it is null a click does
        // nothing, and an id outside 1 to 4 is ignored.
        switch(sourceId) {
            case 1: {
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {
                    listFragment.onAllClick();
                }
                break;
            }
            case 2: {
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {
                    listFragment.onReadingClick();
                }
                break;
            }
            case 3: {
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {
                    listFragment.onUnreadClick();
                }
                break;
            }
            case 4: {
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {
                    listFragment.onFinishedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
