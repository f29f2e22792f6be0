/*
 * The component is cast to SwagcodeInputActivityInjector and asked to inject this
 * SwagcodeInputActivity. The only constructor work is registering a listener whose callback calls
 * inject(). componentManager() creates the ActivityComponentManager on first use, under
 * componentLock, and then keeps returning that instance. The injected flag stops a second
 * injection of the same object.
 */
package com.teltelin.swagbucksmobile.view.home.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.SwagcodeInputActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's generated base of SwagcodeInputActivity (no file held it): injects the screen through its component
 * once a context is available, as the other Hilt_X activities do.
 */
public abstract class Hilt_SwagcodeInputActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SwagcodeInputActivity() {
    super();
    // Field initializers have already run after super(), so componentLock and injected are set
    // before this listener can ever fire.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The callback fires once the activity has a context, which it lacks during construction.
        inject();
      }});
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass default given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once the field is set, callers skip the lock, and the locked
    // re-check keeps two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Setting the flag before the component call makes repeat calls return at once. The cast
    // throws ClassCastException unless this is a SwagcodeInputActivity.
    if (!injected) {
      injected = true;
      ((SwagcodeInputActivityInjector) generatedComponent()).injectSwagcodeInputActivity((SwagcodeInputActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
