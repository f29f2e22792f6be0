// Stand-in for the Pollfish survey SDK (no registry here serves it): what OLD calls. No Pollfish
// account exists here: a survey is received only as the system property pollfish.survey gives it
// (PollFish.initWith), and show() opens no panel but reports that survey completed and closed.
package com.pollfish.classes;

public class SurveyInfo {
    private final int surveyCPA;
    private final int surveyLOI;

    public SurveyInfo(int surveyCPA, int surveyLOI) {
        this.surveyCPA = surveyCPA;
        this.surveyLOI = surveyLOI;
    }

    public int getSurveyCPA() {
        return surveyCPA;
    }

    public int getSurveyLOI() {
        return surveyLOI;
    }
}
