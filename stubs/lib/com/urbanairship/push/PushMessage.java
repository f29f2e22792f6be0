// Stand-in for Urban Airship's push message (com.urbanairship.push), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;
import com.urbanairship.json.JsonValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A push as Airship sends it in a message's data: its text, title and actions (a JSON object of
 * action names and values) under Airship's keys.
 */
public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    /** The push of a message's data. */
    public static PushMessage fromData(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return new PushMessage(bundle);
    }

    /** Whether Airship sent it: it carries one of Airship's keys. */
    public boolean isAirshipPush() {
        for (String key : pushBundle.keySet()) {
            if (key.startsWith("com.urbanairship.")) {
                return true;
            }
        }
        return false;
    }

    /** The notification's text. */
    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    /** Each action's name with its value; none when the actions are no JSON object. */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, new ActionValue(JsonValue.wrap(object.get(name))));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }
}
