/*
 * Base for activities that extend Umeng's notification click activity. It implements
 * LifecycleOwner itself with a LifecycleRegistry that is advanced only from its own callbacks, and
 * the data binding uses that registry as its owner. It inflates the layout from getLayoutId and
 * offers the same lazily created loading dialog as the other bases. It has no view model and
 * observes no loading events.
 */
package com.obberix.gbjy.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import loading.LoadingDialog;
import loading.LoadingDialogHelper;

import com.umeng.message.UmengNotifyClickActivity;

public abstract class PushBaseActivity<VB extends ViewDataBinding> extends UmengNotifyClickActivity implements LifecycleOwner {
    public VB binding;

    /**
     * Created at construction with this activity as owner. It moves past INITIALIZED only through
     * the handleLifecycleEvent calls below.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public LoadingDialog loadingDialog;
    public void showLoading() {
        if(null == loadingDialog){
            loadingDialog = LoadingDialogHelper.create(this,0);
        }
        LoadingDialogHelper.show(loadingDialog);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE is sent before setLifecycleOwner, so the binding starts with an owner that is
        // already CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        //初始化DataBinding
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //绑定LifecycleOwner
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        // ON_STOP and ON_DESTROY are sent before the super calls, the reverse of create and start,
        // which follow super. No ON_RESUME or ON_PAUSE is ever sent, so the registry never goes
        // past STARTED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry is moved to CREATED before the state is saved. The other state changes
        // follow onCreate, onStart, onStop and onDestroy.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * 获取LcyoutId
     * @return Lcyout Id
     */
    public abstract int getLayoutId();
    public void dismissLoading() {
        LoadingDialogHelper.dismiss(loadingDialog);
    }


    @Override
    public Lifecycle getLifecycle() {
        // Binding and any observer registered with this activity follow this hand-driven registry,
        // not the activity's own state.
        return lifecycleRegistry;
    }
}
