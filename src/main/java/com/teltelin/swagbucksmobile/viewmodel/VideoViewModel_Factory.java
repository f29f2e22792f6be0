/*
 * Builds VideoViewModel from three repositories. An instance stores one Provider each for the
 * video, settings and user repositories. Every get call pulls a fresh value from each provider and
 * passes the three to newInstance, so how the repositories are shared depends on the providers'
 * own scoping. create mirrors the public constructor, and newInstance serves callers that already
 * hold the repositories.
 */
package com.teltelin.swagbucksmobile.viewmodel;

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
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  /**
   * The three provider fields are set only in the constructor and are read on every get.
   */
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VideoViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VideoViewModel get() {
    // The providers are queried in the order video, settings, user. Each call creates a new
    // VideoViewModel; nothing is cached here.
    VideoViewModel instance = newInstance(videoRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
    
    return instance;
  }

  public static VideoViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // This is equivalent to calling the constructor; the providers keep the same order.
    return new VideoViewModel_Factory(videoRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameters match the VideoViewModel constructor order: video, settings, then user.
   */
  public static VideoViewModel newInstance(VideoRepository videoRepository,
      SettingsRepository settingsRepository, UserRepository userRepository) {
    return new VideoViewModel(videoRepository, settingsRepository, userRepository);
  }
}
