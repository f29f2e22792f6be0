/*
 * Base for CustomAccessibilityService that builds a Hilt service component on first use and uses
 * it to inject fields once, in onCreate, before the platform's own setup runs.
 */
package com.teltelin.swagbucksmobile.accessibilityservice;

import android.accessibilityservice.AccessibilityService;

import androidx.annotation.CallSuper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomAccessibilityService extends AccessibilityService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists, and the second check inside the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link #componentManager()} method.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls do nothing, including calls made after a
      // first injection that threw.
      injected = true;
      ((CustomAccessibilityService_GeneratedInjector) generatedComponent()).injectCustomAccessibilityService(
          (CustomAccessibilityService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs first so the subclass's fields are set before super.onCreate or any later
    // startup code can use them.
    inject();
    super.onCreate();
  }
}
