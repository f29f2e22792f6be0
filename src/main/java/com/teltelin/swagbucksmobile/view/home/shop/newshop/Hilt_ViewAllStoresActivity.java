/*
 * Runs ViewAllStoresActivity's injection. The constructor registers a context listener, and the
 * listener calls inject. inject asks the lazily built activity component manager for its component
 * and hands the activity to it. generatedComponent and inject share that one manager, and view
 * models are made through a factory tied to the same activity.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ViewAllStoresActivity once, when its context first becomes available.
 */
public abstract class Hilt_ViewAllStoresActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so the unlocked check there sees a manager
     * written by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock;

    /**
     * Set before the injector call, so later listener callbacks do nothing, and it stays true even
     * if that call throws.
     */
    public boolean injected;

    public Hilt_ViewAllStoresActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.registerContextListener();
    }

    @Override  // unnamed.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // unnamed.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the second null test under componentLock stops two threads that
        // both passed the first test from each building a manager.
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ViewAllStoresActivity.this.inject();
            }
        });
    }

    public void inject() {
        if(!this.injected) {
            this.injected = true;
            ((ViewAllStoresActivity_GeneratedInjector)this.generatedComponent()).injectViewAllStoresActivity((ViewAllStoresActivity)UnsafeCasts.unsafeCast(this));
        }
    }
}
