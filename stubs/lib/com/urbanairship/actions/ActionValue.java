// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship.actions;

import com.urbanairship.json.JsonList;
import com.urbanairship.json.JsonValue;

/** The value an Airship action runs with: a string (a deep link or URL) or a list (tags). */
public class ActionValue {

    private final JsonValue value;

    public ActionValue(JsonValue value) {
        this.value = value;
    }

    public static ActionValue wrap(String value) {
        return new ActionValue(JsonValue.wrap(value));
    }

    /** The string, or null when the value is none. */
    public String getString() {
        return value.getString();
    }

    /** The list, or null when the value is none. */
    public JsonList getList() {
        return value.getList();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
