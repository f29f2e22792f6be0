/*
 * Assembles VideoRepository objects from six providers in two phases. The constructor receives the
 * AppService, AppExecutors, ChannelDao and VideoDao. Afterwards, the channelServices and
 * videoListService fields are set through the static methods of VideoRepository_MembersInjector.
 * get runs construction first and the two field writes after it, on every call. Calling
 * newInstance on its own skips the second phase and leaves both fields as the constructor left
 * them.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.repository.downloader.ChannelServices;
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService;
import com.teltelin.swagbucksmobile.model.storage.ChannelDao;
import com.teltelin.swagbucksmobile.model.storage.VideoDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  /**
   * The first four providers feed the constructor, and the last two feed field injection after it.
   */
  private final Provider<AppService> appServiceProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<ChannelDao> channelDaoProvider;
  private final Provider<VideoDao> videoDaoProvider;
  private final Provider<ChannelServices> channelServicesProvider;
  private final Provider<VideoListService> videoListServiceProvider;

  public VideoRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<VideoDao> videoDaoProvider,
      Provider<ChannelServices> channelServicesProvider,
      Provider<VideoListService> videoListServiceProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.channelServicesProvider = channelServicesProvider;
    this.videoListServiceProvider = videoListServiceProvider;
  }

  @Override
  public VideoRepository get() {
    // Providers are resolved in parameter order: service, executors, channel DAO, then video DAO.
    // Each call builds a fresh repository.
    VideoRepository instance =
        newInstance(
            appServiceProvider.get(),
            appExecutorsProvider.get(),
            channelDaoProvider.get(),
            videoDaoProvider.get());
    // Field injection follows construction, so code in the VideoRepository constructor cannot
    // depend on channelServices or videoListService yet.
    VideoRepository_MembersInjector.injectChannelServices(instance, channelServicesProvider.get());
    // The two writes touch separate fields, so swapping them would not change the finished object.
    VideoRepository_MembersInjector.injectVideoListService(instance, videoListServiceProvider.get());
    return instance;
  }

  public static VideoRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<VideoDao> videoDaoProvider,
      Provider<ChannelServices> channelServicesProvider,
      Provider<VideoListService> videoListServiceProvider) {
    return new VideoRepository_Factory(appServiceProvider, appExecutorsProvider, channelDaoProvider, videoDaoProvider, channelServicesProvider, videoListServiceProvider);
  }

  /** Proxies the constructor of {@link VideoRepository}. */
  public static VideoRepository newInstance(AppService appService, AppExecutors appExecutors,
      ChannelDao channelDao, VideoDao videoDao) {
    // Takes only the four constructor dependencies. Code that uses this method directly must set
    // the two injected fields itself.
    return new VideoRepository(appService, appExecutors, channelDao, videoDao);
  }
}
