/*
 * Abstract base that wires OtpViewFragment into Hilt on top of BaseFragment. At attach it creates
 * one context wrapper from the host context and injects the subclass through the lazily built
 * fragment component. getContext returns that wrapper, and ViewModels are supplied by Hilt's
 * fragment factory, which wraps the superclass factory. Both onAttach overloads use the same
 * contextWrapper and injected fields, so creation and injection each happen at most once.
 */
package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import unnamed.OtpViewFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_OtpViewFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach or getContext call that has a base context, then kept unchanged.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set before injection begins, so repeat attaches, or an attach after an injection that threw,
   * skip it.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // For an activity host, androidx forwards this call into onAttach(Activity), so the lines
    // below may find the wrapper built and injection done.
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
    // When a wrapper already exists, the attaching activity must be the one it was built on;
    // otherwise IllegalStateException is raised with this message.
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
      // Keeps the Hilt flag read from the base context for getContext to consult after detach.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context and with the flag false, getContext returns null; otherwise it
    // returns the cached wrapper.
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
    // The volatile field plus a second null check under componentLock gives lazy, single creation
    // without locking on later calls.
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
   * Reached once, from componentManager, inside componentLock.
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
    // Hilt's fragment factory keeps the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the context from FragmentComponentManager.c, not the host's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Needs a component that implements OtpViewFragmentInjector and an instance that is an
   * OtpViewFragment; otherwise the cast throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OtpViewFragmentInjector) generatedComponent())
          .injectOtpViewFragment((OtpViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
