package com.teltelin.swagbucksmobile.view.home.answer.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.AnswerProfileSurveyActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for AnswerProfileSurveyActivity. It builds its component on first use and injects the
 * activity once, when a context first becomes available.
 */
public abstract class Hilt_AnswerProfileSurveyActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread reading a non-null value outside the lock also sees a fully built
     * provider.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AnswerProfileSurveyActivity() {
        // Registered in the constructor so injection runs as soon as the context exists, before
        // later lifecycle code reads injected fields.
        registerContextListener();
    }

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
        // The superclass default factory is passed along rather than dropped, so
        // DefaultViewModelFactories can combine it with the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager, guarded by a lock so it is built only once.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the provider exists. The locked check stops two
        // racing threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * Creates an instance of the {@link ActivityComponentManager}. It can be overridden if needed.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Inject the {@link GeneratedComponentManagerHolder} implementation.
     */
    public void injectActivity() {
        // The flag is set before inject is called, so a repeated context callback, or a re-entrant
        // call during inject, does nothing.
        if (!injected) {
            injected = true;
            ((AnswerProfileSurveyActivityInjector) generatedComponent()).injectAnswerProfileSurveyActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
