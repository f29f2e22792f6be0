// Stand-in for iovation's FraudForce SDK (com.iovation.mobile.android), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.iovation.mobile.android;

/** The settings FraudForceManager is initialized with. */
public class FraudForceConfiguration {
    private final String subscriberKey;
    private final boolean networkCallsEnabled;

    FraudForceConfiguration(String subscriberKey, boolean networkCallsEnabled) {
        this.subscriberKey = subscriberKey;
        this.networkCallsEnabled = networkCallsEnabled;
    }

    public String getSubscriberKey() {
        return subscriberKey;
    }

    public boolean isNetworkCallsEnabled() {
        return networkCallsEnabled;
    }

    public static class Builder {
        private String subscriberKey = "";
        private boolean networkCallsEnabled;

        public Builder subscriberKey(String subscriberKey) {
            this.subscriberKey = subscriberKey;
            return this;
        }

        public Builder enableNetworkCalls(boolean enable) {
            this.networkCallsEnabled = enable;
            return this;
        }

        public FraudForceConfiguration build() {
            return new FraudForceConfiguration(subscriberKey, networkCallsEnabled);
        }
    }
}
