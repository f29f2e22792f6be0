/*
 * Builds VideoListService objects in two steps: the constructor receives an AppExecutors, and then
 * the favVideoDao field is filled through VideoListService_MembersInjector. get draws one value
 * from each held Provider on every call. The static create wraps two Providers in a factory, while
 * newInstance runs only the constructor step and skips field injection.
 */
package com.teltelin.swagbucksmobile.model.repository.downloader;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.storage.VideoDao;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoListService_Factory implements Factory<VideoListService> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<VideoDao> favVideoDaoProvider;

    public VideoListService_Factory(Provider<AppExecutors> appExecutors, Provider<VideoDao> favVideoDao) {
        this.appExecutorsProvider = appExecutors;
        this.favVideoDaoProvider = favVideoDao;
    }

    @Override
    public VideoListService get() {
        // After newInstance alone, favVideoDao is still unset, so the injection on the next line
        // must run before the instance is handed out.
        VideoListService instance = newInstance(this.appExecutorsProvider.get());
        VideoListService_MembersInjector.injectFavVideoDao(instance, this.favVideoDaoProvider.get());
        return instance;
    }

    public static VideoListService_Factory create(Provider<AppExecutors> appExecutors, Provider<VideoDao> favVideoDao) {
        return new VideoListService_Factory(appExecutors, favVideoDao);
    }

    public static VideoListService newInstance(AppExecutors appExecutors) {
        return new VideoListService(appExecutors);
    }
}
