/*
 * Fills the preferenceManager field of an existing GlobalUtility object with an
 * AppPreferenceManager. The constructor stores a provider, injectMembers asks it for a value on
 * each call, and the static injectPreferenceManager performs the plain assignment so callers can
 * also inject a value they already hold.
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
public final class GlobalUtility_MembersInjector implements MembersInjector<GlobalUtility> {
    private final Provider<AppPreferenceManager> preferenceManagerProvider;

    public GlobalUtility_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public void injectMembers(GlobalUtility instance) {
        // Calling injectMembers twice on one object overwrites the field with whatever the
        // provider returns the second time.
        injectPreferenceManager(instance, this.preferenceManagerProvider.get());
    }

    public static MembersInjector<GlobalUtility> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
        return new GlobalUtility_MembersInjector(preferenceManagerProvider);
    }

    /**
     * The string names the target field; the assignment reaches it directly, so preferenceManager
     * must not become private.
     */
    @InjectedFieldSignature("com.teltelin.swagbucksmobile.utils.GlobalUtility.preferenceManager")
    public static void injectPreferenceManager(GlobalUtility instance, AppPreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
