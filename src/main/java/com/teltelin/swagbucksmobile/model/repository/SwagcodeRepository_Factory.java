/*
 * Builds SwagcodeRepository objects by combining constructor and field injection. get() first
 * constructs the repository from the app service, executors and PushAlertDao providers. It then
 * writes the preference manager into a field through SwagcodeRepository_MembersInjector. The
 * factory stores all four providers, but only three feed the constructor, and each get() returns a
 * new, fully injected repository.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.PushAlertDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link SwagcodeRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SwagcodeRepository_Factory implements Factory<SwagcodeRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PushAlertDao> pushAlertDaoProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  @Override
  public SwagcodeRepository get() {
    // During this constructor call preferenceManager is still unset, since it is written only on
    // the next line.
    SwagcodeRepository instance = newInstance(appServiceProvider.get(), appExecutorsProvider.get(), pushAlertDaoProvider.get());
    // If the preference provider throws, the repository just built is discarded and the exception
    // leaves get(). Callers therefore never see the repository without its field.
    SwagcodeRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public SwagcodeRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<PushAlertDao> pushAlertDaoProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.pushAlertDaoProvider = pushAlertDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Create a {@link Factory} for {@link SwagcodeRepository}.
   */
  public static SwagcodeRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<PushAlertDao> pushAlertDaoProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagcodeRepository_Factory(appServiceProvider, appExecutorsProvider, pushAlertDaoProvider, preferenceManagerProvider);
  }

  /**
   * Construct a new instance of {@link SwagcodeRepository}.
   */
  public static SwagcodeRepository newInstance(AppService appService, AppExecutors appExecutors,
      PushAlertDao pushAlertDao) {
    // This takes only three arguments, because the preference manager is set afterwards by field
    // injection.
    return new SwagcodeRepository(appService, appExecutors, pushAlertDao);
  }
}
