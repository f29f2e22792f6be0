/*
 * Fills the favVideoDao field of a VideoListService that already exists. injectMembers fetches a
 * VideoDao from the held Provider and hands it to the static injectFavVideoDao.
 * VideoListService_Factory calls that same static method right after construction, so both paths
 * set the field the same way.
 */
package com.teltelin.swagbucksmobile.model.repository.downloader;

import com.teltelin.swagbucksmobile.model.storage.VideoDao;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@QualifierMetadata
public final class VideoListService_MembersInjector implements MembersInjector<VideoListService> {
    private final Provider<VideoDao> favVideoDaoProvider;

    public VideoListService_MembersInjector(Provider<VideoDao> favVideoDao) {
        this.favVideoDaoProvider = favVideoDao;
    }

    @Override
    public void injectMembers(VideoListService instance) {
        injectFavVideoDao(instance, this.favVideoDaoProvider.get());
    }

    public static MembersInjector<VideoListService> create(Provider<VideoDao> favVideoDao) {
        return new VideoListService_MembersInjector(favVideoDao);
    }

    /**
     * The annotation names the field this method writes. The direct assignment below compiles only
     * while favVideoDao stays visible from this package.
     */
    @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService.favVideoDao")
    public static void injectFavVideoDao(VideoListService instance, VideoDao favVideoDao) {
        instance.favVideoDao = favVideoDao;
    }
}
