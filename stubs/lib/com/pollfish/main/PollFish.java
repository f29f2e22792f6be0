// Stand-in for the Pollfish survey SDK (no registry here serves it): what OLD calls. No Pollfish
// account exists here: a survey is received only as the system property pollfish.survey gives it
// (PollFish.initWith), and show() opens no panel but reports that survey completed and closed.
package com.pollfish.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;

public class PollFish {
    /** The setting that offers a survey: "CPA,LOI" (its price and minutes); unset, none is offered. */
    public static final String SURVEY_PROPERTY = "pollfish.survey";

    private static ParamsBuilder current;
    private static SurveyInfo received;

    /** Hands the survey that the setting gives, if any, to the received-survey listener on the main thread. */
    public static void initWith(Activity activity, ParamsBuilder params) {
        current = params;
        received = null;
        String survey = System.getProperty(SURVEY_PROPERTY);
        if (survey == null) {
            Log.i("PollFish", "initialised for " + params.requestUUID + ": no survey available here");
            return;
        }
        String[] cpaAndLoi = survey.split(",");
        SurveyInfo info = new SurveyInfo(Integer.parseInt(cpaAndLoi[0].trim()), Integer.parseInt(cpaAndLoi[1].trim()));
        received = info;
        new Handler(Looper.getMainLooper()).post(() -> params.receivedListener.onPollfishSurveyReceived(info));
    }

    /** Stands for the survey panel: the received survey is reported completed, then the panel closed. */
    public static void show() {
        ParamsBuilder params = current;
        if (params == null || received == null) {
            return;
        }
        received = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            params.completedListener.onPollfishSurveyCompleted(true, 0); // no panel, so no position
            params.closedListener.onPollfishClosed();
        });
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
