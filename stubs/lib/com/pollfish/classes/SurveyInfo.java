// Stand-in for the Pollfish survey SDK (no registry here serves it): what OLD calls. No Pollfish
// account exists here, so no survey is ever received and the panel never opens.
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
