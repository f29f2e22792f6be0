// Stand-in for the Facebook SDK (no registry here serves it the build can take): only what the
// app calls. A log-in signs in at once as the device's Facebook account (the system property
// facebook.account). See README, "Stand-ins".
package com.facebook;

import android.content.Intent;

/** Routes activity results to the Facebook callbacks. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
