package com.teltelin.swagbucksmobile.view.home.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.HomeActivity_GeneratedInjector;

/**
 * Base for HomeActivity that sets up Hilt injection. injectActivity casts this to
 * HomeActivity, so only HomeActivity may extend it; any other subclass fails with a
 * ClassCastException.
 */
public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager never hands another thread a
     * manager that is only partly built.
     */
    public volatile ActivityComponentManager componentManagerField;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_HomeActivity() {
        // Registered in the constructor so injection runs as soon as the context is available,
        // before injected fields are read.
        registerContextListener();
    }

    /**
     * Injects this activity as soon as its context becomes available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created by Hilt; any other view model falls back to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the first check never
                // create two managers.
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    /**
     * Creates a new component manager of type {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity once; later calls do nothing.
     */
    public void injectActivity() {
        if (!injected) {
            // Set before injecting so a repeated or re-entrant call never injects twice.
            injected = true;
            ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
