/*
 * Supplies ChannelServices objects for Dagger injection: get pulls an AppExecutors from the held
 * Provider and passes it to the ChannelServices constructor through newInstance. The static create
 * wraps a Provider in a new factory, while newInstance builds directly from an executor already in
 * hand.
 */
package com.teltelin.swagbucksmobile.model.repository.downloader;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChannelServices_Factory implements Factory<ChannelServices> {
    private final Provider<AppExecutors> appExecutorsProvider;

    public ChannelServices_Factory(Provider<AppExecutors> appExecutors) {
        this.appExecutorsProvider = appExecutors;
    }

    @Override
    public ChannelServices get() {
        // Each call builds a new ChannelServices and asks the provider again, so whether instances
        // share one AppExecutors depends on the provider, not on this factory.
        return newInstance(this.appExecutorsProvider.get());
    }

    public static ChannelServices_Factory create(Provider<AppExecutors> appExecutors) {
        return new ChannelServices_Factory(appExecutors);
    }

    public static ChannelServices newInstance(AppExecutors appExecutors) {
        return new ChannelServices(appExecutors);
    }
}
