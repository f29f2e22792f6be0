// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship.actions;

import android.util.Log;

/**
 * A request to run a named Airship action with a value. No Airship runtime (and so no action
 * registry) is here: {@link #run()} only logs the action's name and value.
 */
public class ActionRunRequest {

    private final String actionName;
    private ActionValue value;

    private ActionRunRequest(String actionName) {
        this.actionName = actionName;
    }

    public static ActionRunRequest createRequest(String actionName) {
        return new ActionRunRequest(actionName);
    }

    public ActionRunRequest setValue(ActionValue value) {
        this.value = value;
        return this;
    }

    public void run() {
        Log.i("UALib", "No Airship here: action " + actionName + " not run (value " + value + ")");
    }
}
