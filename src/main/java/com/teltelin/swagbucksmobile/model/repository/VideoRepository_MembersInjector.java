/*
 * Sets the channelServices and videoListService fields on a VideoRepository that already exists.
 * An injector built by create holds one provider per field. Its injectMembers fetches from each
 * provider and calls the matching static method, while VideoRepository_Factory calls those static
 * methods directly instead. Each static method is a single assignment, so it overwrites any
 * earlier value, and a null argument is stored as is.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.repository.downloader.ChannelServices;
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VideoRepository_MembersInjector implements MembersInjector<VideoRepository> {
  /**
   * One provider per injected field. Neither is read until injectMembers runs.
   */
  private final Provider<ChannelServices> channelServicesProvider;
  private final Provider<VideoListService> videoListServiceProvider;

  public VideoRepository_MembersInjector(
      Provider<ChannelServices> channelServicesProvider,
      Provider<VideoListService> videoListServiceProvider) {
    this.channelServicesProvider = channelServicesProvider;
    this.videoListServiceProvider = videoListServiceProvider;
  }

  public static MembersInjector<VideoRepository> create(
      Provider<ChannelServices> channelServicesProvider,
      Provider<VideoListService> videoListServiceProvider) {
    return new VideoRepository_MembersInjector(channelServicesProvider, videoListServiceProvider);
  }

  @Override
  public void injectMembers(VideoRepository instance) {
    // Writes channel services before the video list service. Each provider is queried once per
    // call.
    injectChannelServices(instance, channelServicesProvider.get());
    injectVideoListService(instance, videoListServiceProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.VideoRepository.channelServices")
  public static void injectChannelServices(VideoRepository instance,
      ChannelServices channelServices) {
    // Assigning the field directly requires channelServices to be accessible from this package.
    instance.channelServices = channelServices;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.VideoRepository.videoListService")
  public static void injectVideoListService(VideoRepository instance,
      VideoListService videoListService) {
    // Follows the same pattern for videoListService. The annotation above names the exact field
    // this method writes.
    instance.videoListService = videoListService;
  }
}
