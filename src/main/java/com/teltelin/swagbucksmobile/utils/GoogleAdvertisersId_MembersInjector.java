/*
 * Sets the preferenceManager field on a GoogleAdvertisersId that already exists, taking the value
 * from a stored provider. injectMembers is the instance entry point, and the static
 * injectPreferenceManager holds the actual assignment, which GoogleAdvertisersId_Factory also
 * calls directly right after constructing an object.
 */
package com.teltelin.swagbucksmobile.utils;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class GoogleAdvertisersId_MembersInjector implements MembersInjector<GoogleAdvertisersId> {
    private final Provider<AppPreferenceManager> preferenceManagerProvider;

    public GoogleAdvertisersId_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public void injectMembers(GoogleAdvertisersId instance) {
        // The provider is queried on every call, so injecting the same object again replaces the
        // field with a new lookup result.
        injectPreferenceManager(instance, this.preferenceManagerProvider.get());
    }

    public static MembersInjector<GoogleAdvertisersId> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
        return new GoogleAdvertisersId_MembersInjector(preferenceManagerProvider);
    }

    /**
     * Direct field write: renaming preferenceManager in GoogleAdvertisersId or making it private
     * breaks this line.
     */
    @InjectedFieldSignature("com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId.preferenceManager")
    public static void injectPreferenceManager(GoogleAdvertisersId instance, AppPreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
