// Stand-in for the Pollfish survey SDK (no registry here serves it): what OLD calls. No Pollfish
// account exists here, so no survey is ever received and the panel never opens.
package com.pollfish.interfaces;

public interface PollfishSurveyCompletedListener {
    void onPollfishSurveyCompleted(boolean completed, int position);
}
