/*
 * Wires the games onboarding fragment into Dagger Hilt: attaching wraps the host context and
 * injects this instance once through the fragment component's injector. componentManager() caches
 * that component holder with double-checked locking. generatedComponent(), inject(), the wrapped
 * context, the cloned inflater and the ViewModel factory all go through it.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.GamesOnboardingFragmentInjector;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GamesOnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until an attach or a getContext() call finds a base context present. Once set, it
     * is kept for the life of the instance.
     */
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public Hilt_GamesOnboardingFragment() {
        super();
    }

    public Hilt_GamesOnboardingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Trace: the first attach to activity A finds no wrapper and passes. Re-attaching to A
        // also passes. Attaching to activity B finds a wrapper whose activity is A and fails.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both reads use the base getContext(), so this method never re-enters the overridden
            // getContext().
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    // Only one thread creates the manager. Other threads see it through the
                    // volatile field.
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so if injection throws, a later attach will not retry
            // it.
            injected = true;
            ((GamesOnboardingFragmentInjector) generatedComponent()).injectGamesOnboardingFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives null when the base context is null and the fix flag was not disabled. In every
        // other case it returns the one wrapper, creating it first if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets Fragment's own default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
