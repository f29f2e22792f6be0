/*
 * Builds SwagoViewModel instances in two steps. The SwagoRepository is passed through the
 * constructor. The AppPreferenceManager is then written into the preferenceManager field through
 * SwagoViewModel_MembersInjector. Both values come from providers held by the factory and are
 * fetched anew on each get.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.SwagoRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwagoViewModel_Factory implements Factory<SwagoViewModel> {
  private final Provider<SwagoRepository> repositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SwagoViewModel_Factory(Provider<SwagoRepository> repositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SwagoViewModel get() {
    SwagoViewModel instance = newInstance(repositoryProvider.get());
    // The field is set only after the constructor returns. Any code that runs inside the
    // constructor therefore sees the field's value from before injection, not this manager.
    SwagoViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static SwagoViewModel_Factory create(Provider<SwagoRepository> repositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagoViewModel_Factory(repositoryProvider, preferenceManagerProvider);
  }

  /**
   * A view model returned by newInstance alone has no injected preference manager. A direct caller
   * must run injectPreferenceManager itself.
   */
  public static SwagoViewModel newInstance(SwagoRepository repository) {
    return new SwagoViewModel(repository);
  }
}
