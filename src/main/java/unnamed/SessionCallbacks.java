/*
 * A base callback class for session events whose methods do nothing by default, so subclasses
 * override only what they need. onRequestResult returns null unless it is overridden. The class
 * also holds event codes one through six and the network state string "online".
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class SessionCallbacks {
    public static final int EVENT_CODE_ONE = 1;
    public static final int EVENT_CODE_TWO = 2;
    public static final int EVENT_CODE_THREE = 3;
    public static final int EVENT_CODE_FOUR = 4;
    public static final int EVENT_CODE_FIVE = 5;
    public static final int EVENT_CODE_SIX = 6;
    @ApiGroup(ApiGroup.Scope.LIBRARY)
    public static final String NETWORK_STATE_ONLINE = "online";

    public void onSessionEvent(@NonNull String eventName, @Nullable2 Bundle payload) {}

    @Nullable2
    public Bundle onRequestResult(@NonNull String requestId, @Nullable2 Bundle params) {
        return null;
    }

    public void onSessionInfo(@Nullable2 Bundle info) {}

    public void onStatusChanged(int status, @Nullable2 Bundle data) {}

    public void onMessage(@NonNull String message, @Nullable2 Bundle data) {}

    public void onMediaEvent(int eventCode, @NonNull Uri sourceKey, boolean isReady, @Nullable2 Bundle metadata) {}
}
