/*
 * Builds a ContextHandlerImpl from the Context its provider yields, creating a new object on every
 * get. newInstance is the bare constructor call, and create wraps the context provider for use by
 * the component.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ContextHandlerImpl_Factory implements Factory<ContextHandlerImpl> {
  /**
   * The class's qualifier metadata marks this provider as ApplicationContext, so it supplies the
   * application context rather than an activity.
   */
  private final Provider<Context> contextProvider;

  public ContextHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHandlerImpl get() {
    // Only the constructor runs here; the component's injectContextHandlerImpl fills the fields.
    return newInstance(contextProvider.get());
  }

  public static ContextHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new ContextHandlerImpl_Factory(contextProvider);
  }

  /** Proxies the constructor of {@link ContextHandlerImpl}. */
  public static ContextHandlerImpl newInstance(Context context) {
    return new ContextHandlerImpl(context);
  }
}
