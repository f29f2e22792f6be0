// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes and the app call. See README, "Stand-ins".
package com.ralrelix.android;

import java.util.Collection;
import java.util.List;

/**
 * Chooses which communications the SDK shows as notifications for a visit or a push, and hears a
 * click on one. By default all are shown.
 */
public abstract class CommunicationListener {
    public Collection<Communication> presentNotificationForCommunications(Collection<Communication> communications, Visit visit) {
        return communications;
    }

    public Collection<Communication> presentNotificationForCommunications(Collection<Communication> communications, Push push) {
        return communications;
    }

    public void onNotificationClicked(List<Communication> communications) {
    }
}
