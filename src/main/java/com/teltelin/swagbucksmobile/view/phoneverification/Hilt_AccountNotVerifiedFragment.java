package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.AccountNotVerifiedFragmentInjector;
import unnamed.Lw;
import unnamed.O51;
import unnamed.Qo0;
import unnamed.Tu0;
import unnamed.aX;
import unnamed.oE1;
import unnamed.rC2;
import unnamed.zp0;

/** Hilt injection fragment. */
public abstract class Hilt_AccountNotVerifiedFragment extends BaseFragment
    implements Tu0 {

  /**
   * Created lazily by initContext and never replaced while the fragment lives.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  @Lw
  public void onAttach(Context context) {
    // Calling super first gives initContext a non-null host context to wrap.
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
    // Reattaching to a different activity fails this check, since the existing wrapper would be
    // kept.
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
    // After detach, the cached wrapper is still returned if hasHiltContext is true.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * False until initContext first runs.
   */
  public boolean hasHiltContext;

  public volatile Qo0 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Qo0 componentManager() {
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
    // The superclass factory is passed to aX.b rather than discarded.
    return aX.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qo0.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The cast requires rC2.a(this) to yield an AccountNotVerifiedFragment and the component to
      // implement its injector.
      injected = true;
      ((AccountNotVerifiedFragmentInjector) generatedComponent())
          .injectAccountNotVerifiedFragment((AccountNotVerifiedFragment) rC2.a(this));
    }
  }
}
