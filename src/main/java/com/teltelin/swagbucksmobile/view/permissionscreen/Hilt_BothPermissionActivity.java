package com.teltelin.swagbucksmobile.view.permissionscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.home.activity.RuntimePermissionActivity;

import unnamed.BothPermissionActivityInjector;
import unnamed.Cr1;
import unnamed.Tu0;
import unnamed.W2;
import unnamed.aX;
import unnamed.rC2;

/** Hilt injection activity. */
public abstract class Hilt_BothPermissionActivity extends RuntimePermissionActivity implements
    Tu0 {

  public Hilt_BothPermissionActivity() {
    // Registered in the constructor so the listener is in place before ComponentActivity.onCreate
    // dispatches it.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new Cr1() {
      @Override
      public void a(Context context) {
        // The context argument is ignored.
        inject();
      }
    });
  }

  public volatile W2 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final W2 componentManager() {
    // Double-checked locking on a volatile field yields one manager per activity.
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
      // The flag is set before the call, so a repeated or failing injection never runs twice.
      injected = true;
      ((BothPermissionActivityInjector) generatedComponent())
          .injectActivity((BothPermissionActivity) rC2.a(this));
    }
  }
}
