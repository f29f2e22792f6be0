// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.properties;

import com.ralrelix.sdk.logging.PublicLogger;

/** The SDK's server URLs and options, as set through Gimbal.setApiKeyWithOptions. */
public final class SdkProperties {
    public static final PublicLogger publicLogger = new PublicLogger(SdkProperties.class.getName());

    public final Object store = new PropertyStore();

    public String beaconResolveBaseUrl;
    public String placeBubbleBaseUrl;
    public String sightingBaseUrl;
    public String registrationBaseUrl;
    public String communicateSearchBaseUrl;
    public String sdkConfigurationBaseUrl;
    public String analyticsBaseUrl;
    public String sdkInfoBaseUrl;
    public String encryptedServerBaseUrl;
    public String ordersBaseUrl;
    public Integer regionsReservedForApp;
}
