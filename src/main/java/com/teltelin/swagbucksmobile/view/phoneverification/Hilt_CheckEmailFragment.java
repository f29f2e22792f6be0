/*
 * Abstract base that wires CheckEmailFragment into Hilt on top of BaseFragment. On attach it wraps
 * the host context a single time, then injects the concrete subclass through the fragment
 * component, which is built on first request. getContext exposes the wrapper, layout inflation
 * installs a per-call wrapper, and ViewModels go through Hilt's fragment factory. The two onAttach
 * overloads share the wrapper and injected fields, so setup happens once.
 */
package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.CheckEmailFragmentInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_CheckEmailFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Set by initContext while null and never reset, so all later getContext calls share it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Turned on before the component is asked to inject, so a second attach does nothing further.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // For an activity host, androidx calls onAttach(Activity) from inside this super call, so the
    // two steps below usually find their work done.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Guards a reattach: the activity reached through the existing wrapper must be the one now
    // attaching, or IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the Hilt flag read from the base context; getContext needs it once that context is
      // gone.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null and the flag is false the method returns null; in every other
    // case it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first call, or callers racing with it, take componentLock; the second null check
    // keeps the manager single.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called once by componentManager while holding componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater's context each time, so inflated views see a
    // context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Requires the component to implement CheckEmailFragmentInjector and this object to be a
   * CheckEmailFragment, or the cast throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CheckEmailFragmentInjector) generatedComponent())
          .injectCheckEmailFragment((CheckEmailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
