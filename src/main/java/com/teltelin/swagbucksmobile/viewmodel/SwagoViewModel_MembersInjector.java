/*
 * Writes the preferenceManager field of an already constructed SwagoViewModel. injectMembers takes
 * a fresh value from the held provider and passes it to the static injectPreferenceManager.
 * SwagoViewModel_Factory calls that static method directly after construction, so both paths write
 * the same field. The field is assigned directly, so it must stay visible from this package.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
public final class SwagoViewModel_MembersInjector implements MembersInjector<SwagoViewModel> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SwagoViewModel_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SwagoViewModel> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagoViewModel_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SwagoViewModel instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. It has to be kept in step if that field is
   * renamed or moved.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel.preferenceManager")
  public static void injectPreferenceManager(SwagoViewModel instance,
      AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
