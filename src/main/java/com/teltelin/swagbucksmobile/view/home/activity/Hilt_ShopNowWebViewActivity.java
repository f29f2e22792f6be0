/*
 * Injects ShopNowWebViewActivity's dependencies once, when its context first becomes available.
 * The constructor registers a listener whose callback calls inject, which casts the generated
 * component to ActivityEntryPoint16 and injects this activity. componentManager lazily builds a
 * single ActivityComponentManager under a lock, and generatedComponent reads through it. The
 * default view model factory is built by DefaultViewModelFactories around the framework's factory.
 */
package com.teltelin.swagbucksmobile.view.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.ActivityEntryPoint16;

/**
 * Injects ShopNowWebViewActivity once, when its context first becomes available, through its
 * entry point ActivityEntryPoint16 (as Hilt's plug-in generates the base of an entry point).
 */
public abstract class Hilt_ShopNowWebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading it without the lock see a fully built manager; it stays
     * null until componentManager is first called.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ShopNowWebViewActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available; otherwise injection would never run.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock keeps two racing threads from each building a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated callback, or a call after a failed injection,
            // does not inject again.
            injected = true;
            ((ActivityEntryPoint16) generatedComponent()).injectShopNowWebViewActivity(UnsafeCasts.<ShopNowWebViewActivity>unsafeCast(this));
        }
    }
}
