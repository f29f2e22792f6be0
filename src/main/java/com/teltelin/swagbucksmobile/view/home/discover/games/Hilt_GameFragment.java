/*
 * Hooks a plain androidx Fragment into Dagger Hilt so that its fields are injected on attach.
 * Attaching wraps the host context once in initializeContext(). Then inject() casts the lazily
 * created fragment component to its injector interface and passes this fragment to it. The same
 * component manager backs the wrapped context from getContext(), the cloned layout inflater and
 * the Hilt ViewModel factory.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games;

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
import unnamed.GameFragmentInjector;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GameFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    /**
     * Checked twice in componentManager(): first without the lock, then again inside it. Only one
     * FragmentComponentManager is ever stored.
     */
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

    public Hilt_GameFragment() {
        super();
    }

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates that layout.
     */
    public Hilt_GameFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Allows the first attach, when there is no wrapper yet, or a re-attach to the same
        // activity. Any other activity fails the check, because the existing wrapper would still
        // point at the old activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");        initializeContext();
        inject();
    }

    private void initializeContext() {
        // The wrapper is built from the base fragment's context, not from this class's
        // getContext(). Calling getContext() here would recurse back into this method.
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
        // Once true, it stays true. Injection therefore happens at most once per instance, even
        // across detach and re-attach.
        if (!injected) {
            injected = true;
            ((GameFragmentInjector) generatedComponent()).injectGameFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix flag is not disabled.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given Fragment's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
