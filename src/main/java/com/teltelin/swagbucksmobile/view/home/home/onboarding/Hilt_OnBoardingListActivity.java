/*
 * Connects the activity to Hilt dependency injection. The constructor registers a listener that
 * calls inject when the activity's context becomes available. inject takes the activity component
 * from an ActivityComponentManager built on first use, and casts it to the OnBoardingListActivity
 * injector to fill the subclass's fields once. ViewModel creation is routed through Hilt's
 * activity factory so that injected ViewModels can be built.
 */
package com.teltelin.swagbucksmobile.view.home.home.onboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.OnBoardingListActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the unlocked null check in componentManager sees only a fully built
     * manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps repeated context-available callbacks from injecting the fields twice.
     */
    public boolean injected = false;

    public Hilt_OnBoardingListActivity() {
        // The listener is registered in the constructor so that it exists before the activity
        // dispatches its context-available callbacks.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OnBoardingListActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test keeps two threads that both saw null from creating two managers.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested inject does nothing. The cast
            // throws ClassCastException if the component does not implement the injector.
            injected = true;
            ((OnBoardingListActivity_GeneratedInjector) generatedComponent()).injectOnBoardingListActivity((OnBoardingListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
