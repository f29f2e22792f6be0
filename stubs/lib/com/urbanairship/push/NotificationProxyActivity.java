// Stand-in for Urban Airship (com.urbanairship.push), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package com.urbanairship.push;

import android.app.Activity;
import android.os.Bundle;

import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

/** What an Airship notification's tap opens: it hands the open to the push manager and closes. */
public class NotificationProxyActivity extends Activity {

    static final String EXTRA_PUSH_BUNDLE = "com.urbanairship.push_bundle";
    static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.notification_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle push = getIntent().getBundleExtra(EXTRA_PUSH_BUNDLE);
        if (push != null) {
            Autopilot.automaticTakeOff(this);
            NotificationInfo info = new NotificationInfo(new PushMessage(push),
                    getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, -1));
            UAirship.shared().getPushManager().onNotificationOpened(getApplicationContext(), info);
        }
        finish();
    }
}
