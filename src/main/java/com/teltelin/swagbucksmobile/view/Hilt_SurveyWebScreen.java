/*
 * Base activity through which Hilt injects SurveyWebScreen. The constructor registers a listener
 * so inject() runs once the activity has a context; inject() reaches the activity component
 * through componentManager(), which builds an ActivityComponentManager on first use, and passes
 * this object to the component's injectSurveyWebScreen. The same manager backs
 * generatedComponent(), and the default view-model factory is wrapped so Hilt view models can be
 * created.
 */
package com.teltelin.swagbucksmobile.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.SurveyWebScreenComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SurveyWebScreen extends BaseActivity implements GeneratedComponentManagerHolder {

    /** Lazily created component manager */
    public volatile ActivityComponentManager componentManagerField;

    /**
     * Monitor for the double-checked creation in componentManager(); the volatile field lets the
     * unlocked first read see a fully built manager.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_SurveyWebScreen () {
        registerContextListener();
    }

    private void  registerContextListener() {
        // Registered in the constructor so fields are injected as soon as the activity receives
        // its context, with no call needed from the subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent () {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer test skips locking once the manager exists; the inner test stops two threads
        // that both saw null from each building one.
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
        // The flag makes repeated context callbacks inject only the first time; it is set before
        // the call, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((SurveyWebScreenComponent)generatedComponent()).injectSurveyWebScreen(UnsafeCasts.unsafeCast(this));

        }
    }
}
