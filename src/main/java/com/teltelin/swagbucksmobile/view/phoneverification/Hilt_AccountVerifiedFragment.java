/*
 * Abstract base that wires AccountVerifiedFragment into Hilt on top of BaseFragment. When the
 * fragment attaches, it creates one context wrapper from the host context and injects the subclass
 * via the lazily built fragment component. getContext hands out that wrapper, inflated views get a
 * per-call wrapper, and ViewModels come from Hilt's fragment factory over the superclass one.
 * State shared between the two onAttach overloads limits setup to once per instance.
 */
package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.AccountVerifiedFragmentInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_AccountVerifiedFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built on first use and kept for the instance's lifetime, including after detach when the flag
   * allows it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set ahead of the injector call, so injection is never attempted twice, even when the first
   * attempt threw.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // androidx routes onAttach(Context) through onAttach(Activity) for activity hosts, so
    // initContext and inject may already be done here; both return early if so.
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
    // A repeat attach is allowed only when the activity behind the existing wrapper is the same
    // instance; any other activity triggers IllegalStateException.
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
      // The flag is read from the same base context the wrapper wraps, and only once.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // No base context and a false flag yield null, matching a plain Fragment; otherwise the
    // wrapper is returned.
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
    // Avoids locking once initialised, while the inner null check inside componentLock stops
    // concurrent callers from creating two managers.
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
   * Runs once from componentManager with componentLock held.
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
    // Hilt's fragment factory wraps the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a new wrapper on each call, so inflated views see a context
    // linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The component must implement AccountVerifiedFragmentInjector and this must be an
   * AccountVerifiedFragment; otherwise a ClassCastException is thrown during attach.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountVerifiedFragmentInjector) generatedComponent())
          .injectAccountVerifiedFragment((AccountVerifiedFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
