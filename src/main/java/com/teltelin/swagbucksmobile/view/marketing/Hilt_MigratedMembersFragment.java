package com.teltelin.swagbucksmobile.view.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Lw;
import unnamed.MigratedMembersFragmentInjector;
import unnamed.O51;
import unnamed.Qo0;
import unnamed.Tu0;
import unnamed.aX;
import unnamed.oE1;
import unnamed.rC2;
import unnamed.zp0;

/** Hilt injection fragment. */
public abstract class Hilt_MigratedMembersFragment extends Fragment
    implements Tu0 {

  /**
   * Created lazily by initContext and never replaced, so every later call reuses the first
   * wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject(), so this flag keeps injection to one run per instance.
   */
  public boolean injected = false;

  public Hilt_MigratedMembersFragment() {}

  public Hilt_MigratedMembersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @Lw
  public void onAttach(Context context) {
    // super.onAttach must run first, because initContext reads super.getContext(), which is null
    // until attached.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @Lw
  @O51
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Since the wrapper is never rebuilt, a reattach passes only when none exists or it derives
    // from this same activity.
    oE1.d(contextWrapper == null
        || Qo0.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = Qo0.b(super.getContext(), this);
      hasHiltContext = zp0.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is absent and hasHiltContext is false.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public boolean hasHiltContext;

  public volatile Qo0 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Qo0 componentManager() {
    // Double-checked locking. The volatile field lets other threads see a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Qo0 createComponentManager() {
    return new Qo0(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aX.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qo0.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a failing or re-entrant call is never repeated.
      injected = true;
      ((MigratedMembersFragmentInjector) generatedComponent())
          .injectMigratedMembersFragment((MigratedMembersFragment) rC2.a(this));
    }
  }
}
