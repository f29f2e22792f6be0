package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.ToDoListRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToDoListViewModel_Factory implements Factory<ToDoListViewModel> {
  private final Provider<ToDoListRepository> repositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public ToDoListViewModel_Factory(Provider<ToDoListRepository> repositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ToDoListViewModel get() {
    ToDoListViewModel instance = newInstance(repositoryProvider.get());
    ToDoListViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static ToDoListViewModel_Factory create(Provider<ToDoListRepository> repositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new ToDoListViewModel_Factory(repositoryProvider, preferenceManagerProvider);
  }

  /**
   * Returns a view model whose preference manager has not been injected yet. A direct caller must
   * follow up with injectPreferenceManager, as get does.
   */
  public static ToDoListViewModel newInstance(ToDoListRepository repository) {
    return new ToDoListViewModel(repository);
  }
}
