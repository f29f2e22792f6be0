package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.CheckEmailFragmentInjector;
import unnamed.Lw;
import unnamed.O51;
import unnamed.Qo0;
import unnamed.Tu0;
import unnamed.aX;
import unnamed.oE1;
import unnamed.rC2;
import unnamed.zp0;

/** Hilt injection fragment. */
public abstract class Hilt_CheckEmailFragment extends BaseFragment
    implements Tu0 {

  public ContextWrapper contextWrapper;

  /**
   * One injection per instance, even though onAttach(Context) and onAttach(Activity) both call
   * inject().
   */
  public boolean injected = false;

  @Override
  @Lw
  public void onAttach(Context context) {
    // initContext must follow super.onAttach, because super.getContext() is null before it.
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
    // Passes on first attach (no wrapper) or when the kept wrapper derives from this activity.
    oE1.d(contextWrapper == null
        || Qo0.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Recorded alongside the wrapper and not updated afterwards.
      contextWrapper = Qo0.b(super.getContext(), this);
      hasHiltContext = zp0.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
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
    // Double-checked locking: a volatile read outside the lock, then a recheck inside
    // componentLock.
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
   * Non-final so a subclass may supply its own manager. It is called only while none exists.
   */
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
      // Flag first: an exception during injection is not retried on the next attach.
      injected = true;
      ((CheckEmailFragmentInjector) generatedComponent())
          .injectCheckEmailFragment((CheckEmailFragment) rC2.a(this));
    }
  }
}
