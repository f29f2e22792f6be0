/*
 * Abstract base that wires MigratedMembersFragment into Hilt. When the fragment attaches, it
 * builds one Hilt context wrapper around the host context and then asks the lazily created
 * fragment component to inject the concrete subclass. That wrapper backs getContext. Layout
 * inflation wraps the inflater's context around this fragment, and ViewModel lookups go through
 * Hilt's fragment factory layered over the default one. Both onAttach overloads share the
 * contextWrapper and injected fields, so the wrapper is built once and injection runs at most once
 * per instance.
 */
package com.teltelin.swagbucksmobile.view.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import unnamed.MigratedMembersFragmentInjector;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_MigratedMembersFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach or getContext call and never cleared, so every later getContext
   * returns this same object.
   */
  public ContextWrapper contextWrapper;

  /**
   * Goes true before the component call, so a second or re-entrant attach skips injection, and an
   * injection that throws is not retried.
   */
  public boolean injected = false;

  public Hilt_MigratedMembersFragment() {}

  /**
   * Hands the layout id to Fragment so the subclass can have its view inflated from it by default.
   */
  public Hilt_MigratedMembersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // androidx's Fragment.onAttach(Context) forwards to onAttach(Activity) when the host is an
    // activity, so the two calls below may find the work already done and do nothing.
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
    // On a repeat attach the wrapper already exists, so the activity behind it must be the very
    // same instance; attaching to a different activity throws IllegalStateException instead of
    // keeping a wrapper bound to the old one.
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
      // Records the Hilt flag read from the base context; getContext uses it to decide whether the
      // wrapper is still returned once the base context is gone.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the flag is false, the base context is null and callers
    // get null rather than the old wrapper.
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
    // The outer check skips locking once the manager exists; the inner check under componentLock
    // keeps racing threads from building two, and the volatile field publishes the finished
    // instance.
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
   * Hook used by componentManager; it runs once, inside componentLock.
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
    // Hilt's factory receives the superclass factory as its delegate instead of dropping it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater's own context on every call, so views inflated
    // for this fragment see a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Requires the component to implement MigratedMembersFragmentInjector and this object to be a
   * MigratedMembersFragment; otherwise the cast throws ClassCastException during attach.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MigratedMembersFragmentInjector) generatedComponent())
          .injectMigratedMembersFragment((MigratedMembersFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
