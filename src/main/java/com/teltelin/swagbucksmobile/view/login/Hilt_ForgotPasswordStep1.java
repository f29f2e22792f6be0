/*
 * Ties ForgotPasswordStep1 to a fragment component and fills its fields. On attach, the fragment
 * wraps its host context once, records whether the get-context flag is off, and injects through a
 * component manager built on first use; the injected flag keeps injection to one run. getContext
 * hands out the stored wrapper, inflation uses an inflater cloned around a fresh wrapper, and view
 * models come from a factory tied to the fragment. contextWrapper, disableGetContextFix, injected
 * and componentManagerField are plain fields shared by these methods.
 */
package com.teltelin.swagbucksmobile.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordStep1 extends BaseFragment implements GeneratedComponentManagerHolder {
    /* Context wrapper created from the host context when the fragment is attached */
    public ContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is created; when true, getContext can return the stored wrapper
     * after the host context is gone.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManagerField;

    public final Object lock  = new Object();

    public boolean injected = false;

    /**
     * A fragment attached again must be attached to the same activity its existing wrapper came
     * from; a different activity makes checkState throw.
     */
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so in
        // that case both calls below find their work already done.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first attach builds the wrapper and reads the flag; later attaches keep both,
        // which is why onAttach(Activity) compares activities.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager () {
        if (componentManagerField == null) {
            // Second null test under the lock, so two threads that both saw null build only one
            // manager.
            synchronized (lock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    public FragmentComponentManager createComponentManager () {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // This is to make sure inject is only called once even if onAttach is called more than once
        if (!injected) {
            injected = true;
            ((ForgotPasswordStep1_GeneratedInjector)generatedComponent()).injectForgotPasswordStep1(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix on, the fragment reports no context instead of the
        // stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a new wrapper around the inflater tied to this fragment, so views it
        // inflates can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
