/*
 * Base activity through which Hilt injects AccessibilityOnboardingActivity. A context listener
 * added in the constructor calls inject(), which asks the lazily built ActivityComponentManager
 * for the activity component and hands this object to injectAccessibilityOnboardingActivity.
 * generatedComponent() exposes that same component, and getDefaultViewModelProviderFactory() wraps
 * the inherited factory so view models can receive injected dependencies.
 */
package com.teltelin.swagbucksmobile.view.accessibilityonboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.AccessibilityOnboardingActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccessibilityOnboardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /** Lazily created component manager */
    public volatile ActivityComponentManager componentManagerField;

    /**
     * Lock used only by componentManager(); together with the volatile field it keeps two threads
     * from each creating a manager.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    public  Hilt_AccessibilityOnboardingActivity() {
        registerContextListener();
    }

    private void  registerContextListener() {
        // Fires once the activity has a context, which is when the component can be built;
        // injecting earlier would have no context to build it from.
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
        // Wraps the superclass factory rather than replacing it, so view models Hilt does not
        // handle are still created by the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager () {
        // First check avoids the lock on the common path; the second check inside the lock covers
        // a thread that created the manager while this one waited.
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
        // Guarded by the flag so a second context callback leaves already injected fields
        // untouched; the flag is not reset if injection throws.
        if (!injected) {
            injected = true;
            ((AccessibilityOnboardingActivityComponent)generatedComponent()).injectAccessibilityOnboardingActivity(UnsafeCasts.unsafeCast(this));

        }
    }
}
