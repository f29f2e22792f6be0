package com.teltelin.swagbucksmobile.view.home.discover.games;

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
import unnamed.GameFragmentInjector;
import unnamed.MainThreadOnly;
import unnamed.StateChecks;
import unnamed.ViewModelFactoryWrapper;

/**
 * Injects this fragment's dependencies on attach and supplies the wrapped context, view-model
 * factory and inflater for it.
 */
public abstract class Hilt_GameFragment extends Fragment implements ComponentOwner {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    /**
     * Volatile so that the manager, created at most once under the lock, is visible fully built to
     * threads that skip the lock.
     */
    public volatile FragmentComponentProvider cachedComponentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @CallSuperRequired
    @Override
    public void onAttach(Context context) {
        // The super call comes first so that super.getContext() is available to wrap.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public Hilt_GameFragment() {
        super();
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the content view.
     */
    public Hilt_GameFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuperRequired
    @MainThreadOnly
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This check runs before initializeContext, which never replaces an existing wrapper.
        // Re-attaching to another activity fails instead of keeping the old activity's wrapper.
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

    public FragmentComponentProvider createComponentManager() {
        return new FragmentComponentProvider(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach overload call skips injection. A throwing
            // injection is not repeated.
            injected = true;
            ((GameFragmentInjector) generatedComponent()).injectGameFragment(Casts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before the first attach. After detach, the stored wrapper is kept only when
        // contextAvailable is true.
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
