/*
 * Abstract base that injects Hilt dependencies into PermissionActivity on top of BaseActivity. The
 * constructor adds a listener so that inject runs as soon as the activity's context becomes
 * available. inject obtains the lazily created activity component and passes it the concrete
 * subclass. ViewModels are resolved by Hilt's activity factory, which wraps the superclass
 * default.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.PermissionActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt injection activity. */
public abstract class Hilt_PermissionActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {

  public Hilt_PermissionActivity() {
    // Must be registered at construction time; a listener added after onCreate has dispatched
    // context availability would not trigger injection on that pass.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Skips locking once the manager exists; inside componentLock the field is read again so that
    // only one thread creates it.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Goes true before the injector is called, so repeated context-available events inject only
   * once.
   */
  public boolean injected = false;

  /**
   * Relies on the component implementing PermissionActivityInjector and on this being a
   * PermissionActivity; a mismatch ends in ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PermissionActivityInjector) generatedComponent())
          .injectPermissionActivity((PermissionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
