/*
 * Connects the login screen's clickable views to a LoginClickHandler through Android data binding.
 * Construction maps the inflated tree into 18 slots and passes the typed views to the parent. It
 * then creates seven listeners numbered 1 to 7, and invalidateAll sets the 0x4 flag so the first
 * executeBindings pass attaches each listener to its view. On a click, _internalCallbackOnClick
 * switches on that number and calls the matching handler method if a handler is set. Of the two
 * setters, only the handler setter marks a flag and requests a rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import com.obberix.gbjy.R;

/**
 * Implements ClickCallback so the listeners built here can call back into this object; the view,
 * handler and viewModel fields come from the abstract parent.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so null goes to mapBindings.
        sIncludes = null;
        // Views 8 to 17 are found by resource id, and each put gives the slot mapBindings fills.
        // For example, activity_login_14 lands in slot 14, which the constructor casts to the
        // first EditText. Slots 0 to 7 hold the tagged views cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_login_8, 8);
        sViewsWithIds.put(R.id.activity_login_9, 9);
        sViewsWithIds.put(R.id.activity_login_10, 10);
        sViewsWithIds.put(R.id.activity_login_11, 11);
        sViewsWithIds.put(R.id.activity_login_12, 12);
        sViewsWithIds.put(R.id.activity_login_13, 13);
        sViewsWithIds.put(R.id.activity_login_14, 14);
        sViewsWithIds.put(R.id.activity_login_15, 15);
        sViewsWithIds.put(R.id.activity_login_16, 16);
        sViewsWithIds.put(R.id.activity_login_17, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each mCallback field holds one listener, created in the constructor and attached in
     * executeBindings; the digit in its name is the number it carries.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots (0 to 17), so its size must stay above the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. Each cast must match the
        // view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags mapBindings used to find these views; rootLayout sits in slot 0.
        this.backView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.privacyDialogText.setTag(null);
        this.userAgreementText.setTag(null);
        this.tvRememberPassword.setTag(null);
        this.privacyPolicyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        // Each number must match a case label in _internalCallbackOnClick; for example, 4 is
        // attached to loginButton and reaches handler.login().
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Runs last so every listener field is set before the first bind pass reads them.
        invalidateAll();
    }

    /**
     * Replaces every bit, including the all-ones initial value, with 0x4, the only bit
     * executeBindings acts on, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the 0x2 bit from setHandler.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its setter by id. Any other id returns false, so the caller can tell
     * the variable is not used by this layout; a value of the wrong class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.LoginViewModel) variable);
        }
        else if (8 == variableId) {
            setHandler((com.obberix.gbjy.mine.LoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, since executeBindings reads nothing from the view model.
     */
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    /**
     * Marks 0x2 and notifies property 8. Clicks read this.handler at click time, so a new handler
     * applies from the next click.
     */
    @Override
    public void setHandler(@Nullable com.obberix.gbjy.mine.LoginActivity.LoginClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * With no local fields registered, every change report is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under one lock, so a bit set after this point is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; the 0x2 bit alone changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
                this.backView.setOnClickListener(mCallback1);
                this.loginButton.setOnClickListener(mCallback4);
                this.tvPrivacyAgreement.setOnClickListener(mCallback5);
                this.privacyDialogText.setOnClickListener(mCallback3);
                this.userAgreementText.setOnClickListener(mCallback6);
                this.tvRememberPassword.setOnClickListener(mCallback2);
                this.privacyPolicyText.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler is read once into a local, so the null check and the call use the
                // same reference, and a click with no handler is ignored. Cases 2 to 7 follow the
                // same pattern.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goBack();
                }
                break;
            }
            case 2: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.toggleRememberPassword();
                }
                break;
            }
            case 3: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showPrivacyDialog();
                }
                break;
            }
            case 4: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.login();
                }
                break;
            }
            case 5: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.togglePrivacyAgreement();
                }
                break;
            }
            case 6: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUserAgreement();
                }
                break;
            }
            case 7: {
                // handler
                com.obberix.gbjy.mine.LoginActivity.LoginClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag: 0x2L handler, 0x4L all listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
