/*
 * Builds DenyPermissionAlertMsg objects for Dagger in two steps: newInstance() calls the
 * no-argument constructor, then get() fills the msgDialog field through
 * DenyPermissionAlertMsg_MembersInjector with an AppDialogManager taken from the stored provider.
 */
package com.teltelin.swagbucksmobile.utils;

import javax.inject.Provider;

import unnamed.AppDialogManager;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DenyPermissionAlertMsg_Factory implements Factory<DenyPermissionAlertMsg> {
    private final Provider<AppDialogManager> msgDialogProvider;

    public DenyPermissionAlertMsg_Factory(Provider<AppDialogManager> msgDialogProvider) {
        this.msgDialogProvider = msgDialogProvider;
    }

    @Override
    public DenyPermissionAlertMsg get() {
        // Construction has to come before injection because the dialog manager is written into a
        // field of the new object; the provider is asked once per get() call, so whether managers
        // are shared is up to that provider.
        DenyPermissionAlertMsg instance = newInstance();
        DenyPermissionAlertMsg_MembersInjector.injectMsgDialog(instance, this.msgDialogProvider.get());
        return instance;
    }

    public static DenyPermissionAlertMsg_Factory create(Provider<AppDialogManager> msgDialogProvider) {
        return new DenyPermissionAlertMsg_Factory(msgDialogProvider);
    }

    public static DenyPermissionAlertMsg newInstance() {
        return new DenyPermissionAlertMsg();
    }
}
