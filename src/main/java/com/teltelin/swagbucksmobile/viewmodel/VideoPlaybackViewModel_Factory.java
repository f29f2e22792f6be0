/*
 * Builds VideoPlaybackViewModel from four repositories. An instance holds one Provider per
 * repository. Each get call asks every provider for an instance and passes the four results to
 * newInstance, so whether repositories are shared or fresh depends on how each provider is scoped.
 * The public constructor and create wire the same providers in the same order. Callers that
 * already hold the repositories can skip the providers by calling newInstance directly.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.AdRepository;
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository;
import com.teltelin.swagbucksmobile.model.repository.UserRepository;
import com.teltelin.swagbucksmobile.model.repository.VideoRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlaybackViewModel_Factory implements Factory<VideoPlaybackViewModel> {
  /**
   * Each field is set once in the constructor and only read in get.
   */
  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This field is named globalRepositoryProvider but supplies a SettingsRepository, which becomes
   * the constructor's fourth argument.
   */
  private final Provider<SettingsRepository> globalRepositoryProvider;

  public VideoPlaybackViewModel_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> globalRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public VideoPlaybackViewModel get() {
    // The providers are queried in the order ad, video, user, settings. Each call yields a new
    // VideoPlaybackViewModel; the factory does not cache it.
    VideoPlaybackViewModel instance = newInstance(adRepositoryProvider.get(), videoRepositoryProvider.get(), userRepositoryProvider.get(), globalRepositoryProvider.get());
    
    return instance;
  }

  public static VideoPlaybackViewModel_Factory create(
      Provider<AdRepository> adRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> globalRepositoryProvider) {
    // This is equivalent to the public constructor; the arguments are passed through in the same
    // order.
    return new VideoPlaybackViewModel_Factory(adRepositoryProvider, videoRepositoryProvider, userRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * The parameters follow the VideoPlaybackViewModel constructor order: ad, video, user, then
   * settings as globalRepository.
   */
  public static VideoPlaybackViewModel newInstance(AdRepository adRepository,
      VideoRepository videoRepository, UserRepository userRepository,
      SettingsRepository globalRepository) {
    return new VideoPlaybackViewModel(adRepository, videoRepository, userRepository, globalRepository);
  }
}
