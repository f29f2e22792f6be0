package com.teltelin.swagbucksmobile.model.repository.downloader;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import unnamed.u02;
import unnamed.vd0;

/**
 * Builds a ChannelServices from the AppExecutors provider. Each get call asks the provider again
 * and constructs a new ChannelServices.
 */
@DaggerGenerated
@QualifierMetadata
@u02
public final class ChannelServices_Factory implements vd0<ChannelServices> {
    private final Provider<AppExecutors> appExecutorsProvider;

    public ChannelServices_Factory(Provider<AppExecutors> appExecutors) {
        this.appExecutorsProvider = appExecutors;
    }

    @Override
    public ChannelServices get() {
        return newInstance(this.appExecutorsProvider.get());
    }

    public static ChannelServices_Factory create(Provider<AppExecutors> appExecutors) {
        return new ChannelServices_Factory(appExecutors);
    }

    /**
     * Static, so code that already holds an AppExecutors can build one without a factory.
     */
    public static ChannelServices newInstance(AppExecutors appExecutors) {
        return new ChannelServices(appExecutors);
    }
}
