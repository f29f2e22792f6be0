// Stand-in for Urban Airship's custom events (com.urbanairship.analytics), which no registry here
// serves: only what the app calls. It sends nothing anywhere: a tracked event is written to the
// log. See README, "Stand-ins".
package com.urbanairship.analytics;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

/** A named event with properties, recorded for the channel when tracked. */
public class CustomEvent {

    private final String eventName;
    private final Map<String, String> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = new LinkedHashMap<>(builder.properties);
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    /** Records the event. */
    public CustomEvent track() {
        Log.d("UALib", "custom event " + eventName + " " + properties);
        return this;
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, String> properties = new LinkedHashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
