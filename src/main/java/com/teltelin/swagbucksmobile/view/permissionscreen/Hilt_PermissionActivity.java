package com.teltelin.swagbucksmobile.view.permissionscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import unnamed.Cr1;
import unnamed.PermissionActivityInjector;
import unnamed.Tu0;
import unnamed.W2;
import unnamed.aX;
import unnamed.rC2;

/** Hilt injection activity. */
public abstract class Hilt_PermissionActivity extends BaseActivity implements
    Tu0 {

  public Hilt_PermissionActivity() {
    // The listener must exist before onCreate, which is where context-available listeners are
    // dispatched.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new Cr1() {
      @Override
      public void a(Context context) {
        // Repeated dispatches are harmless because inject() checks the injected flag.
        inject();
      }
    });
  }

  public volatile W2 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final W2 componentManager() {
    // The second null check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public W2 createComponentManager() {
    return new W2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aX.a(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // Marked before injecting, so an exception here is not retried later.
      injected = true;
      ((PermissionActivityInjector) generatedComponent())
          .injectPermissionActivity((PermissionActivity) rC2.a(this));
    }
  }
}
