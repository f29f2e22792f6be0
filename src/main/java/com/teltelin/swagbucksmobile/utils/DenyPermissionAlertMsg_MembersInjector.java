/*
 * Writes an AppDialogManager into the msgDialog field of a DenyPermissionAlertMsg that already
 * exists. injectMembers pulls the value from the provider given to the constructor, while the
 * static injectMsgDialog does the bare assignment and is also called directly by
 * DenyPermissionAlertMsg_Factory.
 */
package com.teltelin.swagbucksmobile.utils;

import javax.inject.Provider;

import unnamed.AppDialogManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DenyPermissionAlertMsg_MembersInjector implements MembersInjector<DenyPermissionAlertMsg> {
    private final Provider<AppDialogManager> msgDialogProvider;

    public DenyPermissionAlertMsg_MembersInjector(Provider<AppDialogManager> msgDialogProvider) {
        this.msgDialogProvider = msgDialogProvider;
    }

    @Override
    public void injectMembers(DenyPermissionAlertMsg instance) {
        injectMsgDialog(instance, this.msgDialogProvider.get());
    }

    public static MembersInjector<DenyPermissionAlertMsg> create(Provider<AppDialogManager> msgDialogProvider) {
        return new DenyPermissionAlertMsg_MembersInjector(msgDialogProvider);
    }

    /**
     * Assigns the field directly, so msgDialog must stay visible from this package; the
     * annotation's string names that field.
     */
    @InjectedFieldSignature("com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg.msgDialog")
    public static void injectMsgDialog(DenyPermissionAlertMsg instance, AppDialogManager msgDialog) {
        instance.msgDialog = msgDialog;
    }
}
