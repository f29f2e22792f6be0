/*
 * Fills the two injected fields of a CustomAccessibilityService, merchantDao and
 * mPreferenceManager, from providers handed in at construction. injectMembers pulls one value from
 * each provider and passes it to a static setter. Those setters can also be called directly with
 * values the caller already holds.
 */
package com.teltelin.swagbucksmobile.accessibilityservice;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.MerchantDao;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CustomAccessibilityService_MembersInjector implements MembersInjector<CustomAccessibilityService> {
  /**
   * Each provider is asked again on every injectMembers call, so whether the service gets a shared
   * or a fresh object depends on how that provider is scoped.
   */
  private final Provider<MerchantDao> merchantDaoProvider;

  private final Provider<AppPreferenceManager> mPreferenceManagerProvider;

  public CustomAccessibilityService_MembersInjector(Provider<MerchantDao> merchantDaoProvider,
      Provider<AppPreferenceManager> mPreferenceManagerProvider) {
    this.merchantDaoProvider = merchantDaoProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(CustomAccessibilityService instance) {
    // The merchant DAO is fetched and assigned before the preference manager, so a provider that
    // fails on the second get leaves merchantDao already set.
    injectMerchantDao(instance, merchantDaoProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static MembersInjector<CustomAccessibilityService> create(
      Provider<MerchantDao> merchantDaoProvider,
      Provider<AppPreferenceManager> mPreferenceManagerProvider) {
    return new CustomAccessibilityService_MembersInjector(merchantDaoProvider, mPreferenceManagerProvider);
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService.mPreferenceManager")
  public static void injectMPreferenceManager(CustomAccessibilityService instance,
      AppPreferenceManager mPreferenceManager) {
    // Assigns the field directly, so the field must stay visible to this package and keep the name
    // recorded in the annotation above.
    instance.mPreferenceManager = mPreferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService.merchantDao")
  public static void injectMerchantDao(CustomAccessibilityService instance,
      MerchantDao merchantDao) {
    instance.merchantDao = merchantDao;
  }
}
