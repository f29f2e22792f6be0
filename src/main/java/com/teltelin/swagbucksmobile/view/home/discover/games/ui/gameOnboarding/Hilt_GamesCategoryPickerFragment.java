/*
 * Injects the games category picker fragment through Dagger Hilt when it attaches. The order is
 * fixed: super.onAttach, then initializeContext() wraps the host context, then inject() resolves
 * the fragment component through componentManager() and runs its injector on this instance. The
 * state shared across calls is the wrapper, the contextAvailable flag, the cached component
 * manager and the injected flag, and none of these is reset on detach.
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
import unnamed.GamesCategoryPickerFragmentInjector;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GamesCategoryPickerFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Copied once from the getContext fix flag when the wrapper is created. When true,
     * getContext() keeps returning the wrapper after the fragment detaches.
     */
    public boolean contextAvailable;

    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The base call runs first. In androidx it also calls onAttach(Activity) when there is a
        // host activity, and that call injects, so the inject() here then does nothing.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public Hilt_GamesCategoryPickerFragment() {
        super();
    }

    /**
     * Forwards the layout id so that Fragment's default onCreateView inflates it.
     */
    public Hilt_GamesCategoryPickerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    // createComponentManager() is called at most once per instance, and only under
                    // the lock.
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
            // generatedComponent() is cast to the picker's injector interface. This instance is
            // passed through an unchecked cast to the parameter type that the injector expects.
            injected = true;
            ((GamesCategoryPickerFragmentInjector) generatedComponent()).injectGamesCategoryPickerFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper tied to this fragment's component in place of the parent
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
