/*
 * Injects the offer-detail activity through an activity component that is built lazily and only
 * once. The constructor registers a listener, so injection happens as soon as the activity's
 * context becomes available. View models come from a factory that wraps the default one.
 */
package com.teltelin.swagbucksmobile.view.home.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.OfferDetailActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OfferDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OfferDetailActivity() {
        // Registering in the constructor puts the listener in place before the context can become
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Repeat callbacks are absorbed by the injected flag.
                Hilt_OfferDetailActivity.this.injectMembers();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which serves as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while no manager exists; the inner check stops a second creation.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager calls it at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        // The flag is raised before injecting, so repeat calls skip; it stays set even if
        // injection fails.
        if (!this.injected) {
            this.injected = true;
            ((OfferDetailActivityInjector) generatedComponent()).injectOfferDetailActivity((OfferDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
