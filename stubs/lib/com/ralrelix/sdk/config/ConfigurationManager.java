// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.config;

import com.ralrelix.sdk.logging.PrivateLogger;
import com.ralrelix.sdk.logging.PublicLogger;
import com.ralrelix.sdk.properties.SdkProperties;
import java.util.UUID;

/** Holds the SDK's API key, its properties and the app instance's identifier. */
public final class ConfigurationManager {
    public static final PublicLogger publicLogger = new PublicLogger(ConfigurationManager.class.getName());
    public static final PrivateLogger privateLogger = new PrivateLogger(ConfigurationManager.class.getName());

    public final SdkProperties properties = new SdkProperties();

    private String apiKey;
    private String applicationInstanceIdentifier;

    public synchronized void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public synchronized String getApplicationInstanceIdentifier() {
        if (applicationInstanceIdentifier == null) {
            applicationInstanceIdentifier = UUID.randomUUID().toString();
        }
        return applicationInstanceIdentifier;
    }

    /** The next read of the identifier makes a new one. */
    public synchronized void resetApplicationInstanceIdentifier() {
        applicationInstanceIdentifier = null;
    }
}
