/*
 * Produces GoogleAdvertisersId objects for Dagger: get() creates one with the no-argument
 * constructor and then sets its preferenceManager field through
 * GoogleAdvertisersId_MembersInjector, using an AppPreferenceManager fetched from the stored
 * provider.
 */
package com.teltelin.swagbucksmobile.utils;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoogleAdvertisersId_Factory implements Factory<GoogleAdvertisersId> {
    private final Provider<AppPreferenceManager> preferenceManagerProvider;

    public GoogleAdvertisersId_Factory(Provider<AppPreferenceManager> preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public GoogleAdvertisersId get() {
        // The object is built first and filled afterwards, so code in the GoogleAdvertisersId
        // constructor does not yet see the injected preference manager.
        GoogleAdvertisersId instance = newInstance();
        GoogleAdvertisersId_MembersInjector.injectPreferenceManager(instance, this.preferenceManagerProvider.get());
        return instance;
    }

    public static GoogleAdvertisersId_Factory create(Provider<AppPreferenceManager> preferenceManagerProvider) {
        // Each create call returns a new factory bound to the given provider.
        return new GoogleAdvertisersId_Factory(preferenceManagerProvider);
    }

    public static GoogleAdvertisersId newInstance() {
        return new GoogleAdvertisersId();
    }
}
