package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CallSuperRequired;
import unnamed.Casts;
import unnamed.ComponentOwner;
import unnamed.ContextRetention;
import unnamed.FragmentComponentProvider;
import unnamed.GamesCategoryPickerFragmentInjector;
import unnamed.MainThreadOnly;
import unnamed.StateChecks;
import unnamed.ViewModelFactoryWrapper;

/**
 * Injects this fragment's dependencies on attach and provides the wrapped context, view-model
 * factory and inflater built for it.
 */
public abstract class Hilt_GamesCategoryPickerFragment extends Fragment implements ComponentOwner {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    /**
     * Volatile plus the second null check under the lock ensure the manager is created once and
     * seen fully built by every thread.
     */
    public volatile FragmentComponentProvider cachedComponentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @CallSuperRequired
    @Override
    public void onAttach(Context context) {
        // The super call runs first so that super.getContext() is non-null when wrapped.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public Hilt_GamesCategoryPickerFragment() {
        super();
    }

    public Hilt_GamesCategoryPickerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuperRequired
    @MainThreadOnly
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This check must run before initializeContext, which keeps an existing wrapper. Attaching
        // to a different activity fails here rather than silently reusing the old wrapper.
        StateChecks.checkState(
                wrappedContext == null || FragmentComponentProvider.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentProvider.wrapContext(super.getContext(), this);
            contextAvailable = ContextRetention.isRetained(super.getContext());
        }
    }

    @Override
    public final FragmentComponentProvider componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Not final, so a subclass may supply another manager. componentManager caches whatever this
     * returns.
     */
    public FragmentComponentProvider createComponentManager() {
        return new FragmentComponentProvider(this);
    }

    public void inject() {
        if (!injected) {
            // Marked before the call, so both onAttach overloads together inject only once. A
            // failed injection is not retried.
            injected = true;
            ((GamesCategoryPickerFragmentInjector) generatedComponent()).injectGamesCategoryPickerFragment(Casts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until the first attach. After detach, the wrapper is still returned only if
        // contextAvailable was set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentProvider.wrapInflaterContext(inflater, this));
    }
}
