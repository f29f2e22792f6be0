// Stand-in for the Pollfish survey SDK (no registry here serves it): what OLD calls. No Pollfish
// account exists here: a survey is received only as the system property pollfish.survey gives it
// (PollFish.initWith), and show() opens no panel but reports that survey completed and closed.
package com.pollfish.interfaces;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
