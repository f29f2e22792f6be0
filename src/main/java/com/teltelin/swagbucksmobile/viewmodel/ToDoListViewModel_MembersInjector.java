package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
public final class ToDoListViewModel_MembersInjector implements MembersInjector<ToDoListViewModel> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public ToDoListViewModel_MembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ToDoListViewModel> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new ToDoListViewModel_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ToDoListViewModel instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. It must be updated along with any
   * rename or move of that field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel.preferenceManager")
  public static void injectPreferenceManager(ToDoListViewModel instance,
      AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
