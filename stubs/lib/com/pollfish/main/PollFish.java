// Stand-in for the Pollfish survey SDK (no registry here serves it): what OLD calls. No Pollfish
// account exists here, so no survey is ever received and the panel never opens.
package com.pollfish.main;

import android.app.Activity;
import android.util.Log;

import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;

public class PollFish {
    private static ParamsBuilder current;

    public static void initWith(Activity activity, ParamsBuilder params) {
        current = params;
        Log.i("PollFish", "initialised for " + params.requestUUID + ": no survey available here");
    }

    public static void show() {
    }

    public static void hide() {
    }

    public static class ParamsBuilder {
        final String apiKey;
        String requestUUID;
        boolean releaseMode;
        boolean customMode;
        PollfishReceivedSurveyListener receivedListener;
        PollfishClosedListener closedListener;
        PollfishSurveyCompletedListener completedListener;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ParamsBuilder requestUUID(String uuid) {
            requestUUID = uuid;
            return this;
        }

        public ParamsBuilder releaseMode(boolean release) {
            releaseMode = release;
            return this;
        }

        public ParamsBuilder customMode(boolean custom) {
            customMode = custom;
            return this;
        }

        public ParamsBuilder pollfishReceivedSurveyListener(PollfishReceivedSurveyListener listener) {
            receivedListener = listener;
            return this;
        }

        public ParamsBuilder pollfishClosedListener(PollfishClosedListener listener) {
            closedListener = listener;
            return this;
        }

        public ParamsBuilder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener listener) {
            completedListener = listener;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
