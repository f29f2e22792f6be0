/*
 * Entry point for building the app component: factory returns a ComponentFactory, whose create
 * checks the context for null and then builds a ComponentImpl.
 */
package com.teltelin.swagbucksmobile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static AppComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context appContext) {
      // A null context fails here with a NullPointerException before any component is built.
      Preconditions.checkNotNull(appContext);
      return new ComponentImpl(appContext);
    }
  }

  public static final class ComponentImpl implements AppComponent {
    /**
     * Holds a reference to this same instance.
     */
    public final ComponentImpl componentImpl = this;

    public ComponentImpl(Context appContext) {}
  }
}
