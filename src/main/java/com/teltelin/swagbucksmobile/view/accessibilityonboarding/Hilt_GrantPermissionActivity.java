/*
 * Base activity through which Hilt injects GrantPermissionActivity. The constructor hooks inject()
 * to the moment the activity's context becomes available; inject() casts the component from
 * generatedComponent() and calls injectGrantPermissionActivity on this object. The component comes
 * from an ActivityComponentManager that componentManager() creates once under a lock, and the
 * view-model factory is wrapped to support Hilt view models.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.GrantPermissionActivityComponent;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GrantPermissionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /* Lazily created component manager */
    public volatile ActivityComponentManager componentManagerField;

    /**
     * Guards the one-time creation in componentManager(); componentManagerField is volatile so
     * readers outside the lock see the finished object.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_GrantPermissionActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Ties injection to context availability, so subclasses get their fields filled without
        // calling inject() themselves.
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
        // Delegates to DefaultViewModelFactories with the inherited factory as fallback for view
        // models outside Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: one unlocked read on the fast path, then a locked re-read so
        // only one manager is ever stored.
        if (componentManagerField == null) {
            synchronized (lock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();

                }
            }
        }
        return componentManagerField;
    }

    public ActivityComponentManager createComponentManager () {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Runs injection at most once per activity object; because the flag is set first, a call
        // that throws leaves it true and no retry happens.
        if (!injected) {
            injected = true;
            ((GrantPermissionActivityComponent)generatedComponent()).injectGrantPermissionActivity(UnsafeCasts.unsafeCast(this));

        }
    }
}
