/*
 * Binds an e-book detail layout to a BookBean, a detail view model and a reader callback, and
 * wires up two click targets. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes those bits and fills the cover, title, subtitle and
 * shelf label from the book, attaches the click listeners on a full rebind, and passes the view
 * model down to the included back layout. Clicks arrive through BindingClickListener objects in
 * _internalCallbackOnClick, which reads the current callback and book at the moment of the click.
 * The included backLayout binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.R;

import bindingadapter.ImageBindingAdapter;
import elibrary.BookBean;
import callback.BindingClickListener;

public class ActivityEbookDetailBindingImpl extends ActivityEbookDetailBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6 of the bindings array holds the back_layout_white include, which sits inside the
        // root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {6},
            new int[] {R.layout.back_layout_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The listed ids fill slots 7 to 11; slots 1 to 5 are found through their tags.
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.actionLayout, 10);
        sViewsWithIds.put(R.id.statusImage, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Both listeners are created once in the constructor. Their ids, 1 and 2, select the matching
     * case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityEbookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityEbookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the one observed local field; field 0 is the included back layout,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obberix.gbjy.widget.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.shelfText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.readText.setTag(null);
        // Registers backLayout as a child binding of this one.
        setContainedBinding(this.backLayout);
        setRootTag(root);
        // The second argument is the source id that this listener passes back to
        // _internalCallbackOnClick when its view is clicked.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask that executeBindings tests
                // (0x12, 0x10 and 0x14), so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout as well, so it rebinds in the same pass.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout uses the same lifecycle as this binding.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 18 and 8 are routed to their setters; any other id returns false and leaves
        // everything unchanged.
        if (17 == variableId) {
            setBook((BookBean) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.obberix.gbjy.ebooks.viewmodel.EBookDetailViewModel) variable);
        }
        else if (8 == variableId) {
            setCallback((com.obberix.gbjy.ebooks.EBookDetailActivity.ReaderBridge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable BookBean Book) {
        this.book = Book;
        synchronized(this) {
            // Bit 0x2 feeds the 0x12 mask, which refreshes the cover image and the three text
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.ebooks.viewmodel.EBookDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 mask, which passes the view model into backLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.obberix.gbjy.ebooks.EBookDetailActivity.ReaderBridge Callback) {
        // The callback is read when a click arrives, not during executeBindings.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included back layout, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBackLayoutChanged((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBackLayoutChanged(com.obberix.gbjy.databinding.BackLayoutWhiteBinding backLayout, int fieldId) {
        // For field id 0 it records bit 0x1 and returns true to report the change as handled; any
        // other field id returns false.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookShelfStatus = null;
        java.lang.String shelfLabel = null;
        java.lang.String bookSubtitle = null;
        com.obberix.gbjy.ebooks.viewmodel.EBookDetailViewModel viewModel = this.viewModel;
        java.lang.String bookCover = null;
        boolean onShelf = false;
        BookBean book = this.book;
        java.lang.String bookTitle = null;

        // The mask 0x12 means the book changed or a full rebind was requested.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null book leaves all four strings null, so the shelf check that follows yields
                // false.
                if (book != null) {
                    // read book.getShelfStatus()
                    bookShelfStatus = book.getShelfStatus();
                    // read book.getSubtitle()
                    bookSubtitle = book.getSubtitle();
                    // read book.getCover()
                    bookCover = book.getCover();
                    // read book.getTitle()
                    bookTitle = book.getTitle();
                }

                // read "1".equals(book.getShelfStatus())
                onShelf = ("1".equals(bookShelfStatus));
            if((dirtyFlags & 0x12L) != 0) {
                if(onShelf) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read "1".equals(book.getShelfStatus()) ? "移除书架" : "加入书架"
                shelfLabel = ((onShelf) ? ("移除书架") : ("加入书架"));
        }
        // Example: a book whose getShelfStatus() returns "1" gets the first fixed label, while
        // status "0" or a null book gets the second, and then loadImage receives a null cover.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, bookCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shelfText, shelfLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bookSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookTitle);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shelfText.setOnClickListener(mCallback1);
            this.readText.setOnClickListener(mCallback2);
        }
        // The mask 0x14 means the view model changed or a full rebind was requested; in either
        // case the current value, possibly null, is forwarded.
        if ((dirtyFlags & 0x14L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // Runs the included layout's pending bindings after its inputs have been set above.
        executeBindingsOn(backLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 is the listener on shelfText and source 2 the one on readText, as set in the
        // 0x10 branch; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // book != null
                boolean bookNotNull = false;
                // callback != null
                boolean callbackNotNull = false;
                com.obberix.gbjy.ebooks.EBookDetailActivity.ReaderBridge callback = this.callback;
                callbackNotNull = (callback) != (null);
                BookBean book = this.book;

                // Both the callback and the book must be non-null, otherwise the click is ignored;
                // the shelf status passed on is read at the time of the click.
                if (callbackNotNull) {

                    bookNotNull = (book) != (null);
                    if (bookNotNull) {

                        callback.onReadAction(book.getShelfStatus());
                    }
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackNotNull = false;
                com.obberix.gbjy.ebooks.EBookDetailActivity.ReaderBridge callback = this.callback;

                callbackNotNull = (callback) != (null);
                // Does nothing when no callback has been set.
                if (callbackNotNull) {

                    callback.startReading();
                }
                break;
            }
        }
    }
    // 0x1: back layout, 0x2: book, 0x4: view model, 0x8: callback, 0x10: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
