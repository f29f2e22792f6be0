/*
 * Base for UserServices that creates its component lazily and injects once, like the accessibility
 * service base. Here injection goes through UserServicesConsumer.accept, and the manager, lock and
 * flag fields are public.
 */
package com.teltelin.swagbucksmobile.aidl;

import android.app.Service;

import androidx.annotation.CallSuper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.UserServicesConsumer;

public abstract class Hilt_UserServices extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // The field is checked twice around the lock so only one thread ever creates the manager,
    // while later calls read the volatile field without locking.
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

  public void inject() {
    if (!injected) {
      // Set before the accept call so that repeated or nested calls skip injection.
      injected = true;
      ((UserServicesConsumer) generatedComponent()).accept((UserServices) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Fields are injected before super.onCreate so they are ready for the rest of startup.
    inject();
    super.onCreate();
  }
}
