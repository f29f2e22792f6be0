// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship.actions;

/** The value an Airship action runs with: here a wrapped string (a deep link or URL). */
public class ActionValue {

    private final String value;

    private ActionValue(String value) {
        this.value = value;
    }

    public static ActionValue wrap(String value) {
        return new ActionValue(value);
    }

    public String getString() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
