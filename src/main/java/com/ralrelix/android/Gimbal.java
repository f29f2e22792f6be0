/*
 * Static entry point to the SDK: every method works through the shared SdkContext or the three
 * manager singletons. The setApiKey variants run SdkInitializer.init first, then hand the key to
 * the configuration manager; the "with options" variant also checks, stores and clamps override
 * options before setting the key. start and stop drive the place, communication and
 * established-locations managers in one fixed order, and isStarted reports true only when all
 * three exist and are active. The comments on start and stop require a key-setting call to come
 * first.
 */
package com.ralrelix.android;

import android.app.Application;

import com.ralrelix.sdk.config.ConfigurationManager;
import com.ralrelix.sdk.core.SdkContext;
import com.ralrelix.sdk.core.SdkInitializer;
import com.ralrelix.sdk.logging.PublicLogger;
import com.ralrelix.sdk.logging.PrivateLogger;
import com.ralrelix.sdk.properties.PropertyStore;
import com.ralrelix.sdk.properties.SdkProperties;

import java.util.Map;

/**
 * This is the SDK's main utility class. It is responsible for starting and stopping geolocation,
 * proximity, and PlaceEvent monitoring. Additionally, the SDK's API key <i>must</i> be configured
 * using {@link Gimbal#setApiKey(Application, String)} before starting any monitoring.
 */

public class Gimbal {
    private static PrivateLogger privateLogger = new PrivateLogger(Gimbal.class.getName());
    private static PublicLogger publicLogger = new PublicLogger(Gimbal.class.getName());

    /**
     * Private constructor - this is a utility class and is not meant to be instantiated.
     */
    private Gimbal() {
    }

    /**
     * Enables or disables push messaging functionality in the Gimbal SDK.
     *
     * @param enabled true if the SDK should enable push messaging functionality.
     */
    public static void enablePushMessaging(boolean enabled) {
        // Only forwards the flag to the push-messaging component of the shared context; nothing is
        // checked or stored here.
        SdkContext.getInstance().pushMessaging.setEnabled(enabled);
    }

    /**
     * Gets the identifier that represents this app installation.
     *
     * @return The application instance identifier.
     */
    public static String getApplicationInstanceIdentifier() {
        // Read through the registration manager's current registration on each call, so a reset
        // through resetApplicationInstanceIdentifier shows up in later results.
        return SdkContext.getInstance().registrationManager.getRegistration().getApplicationInstanceIdentifier();
    }

    /**
     * Indicates whether the {@link PlaceManager}, {@link CommunicationManager}, and
     * {@link EstablishedLocationsManager} services were properly started.
     *
     * @return true if the PlaceManager, CommunicationManager, and EstablishedLocationsManager
     * services are all running. This method returns false otherwise.
     */
    public static boolean isStarted() {
        // The getInstance calls may throw IllegalStateException; that case is logged as a call
        // made before the key was set and reported as not started, so this method does not throw
        // it.
        try {
            // A missing manager short-circuits to false before any state method is called on it.
            if (PlaceManager.getInstance() == null || CommunicationManager.getInstance() == null || EstablishedLocationsManager.getInstance() == null) {
                return false;
            }
        } catch (IllegalStateException e) {
            publicLogger.delegate.warn("Gimbal.isStarted called before Gimbal.setApiKey.");
            e.getMessage();
            privateLogger.getClass();
            return false;
        }

        // All three must be active: for example, places and communications running but established
        // locations stopped still yields false.
        return PlaceManager.getInstance().isMonitoring() && CommunicationManager.getInstance().isReceivingCommunications() && EstablishedLocationsManager.getInstance().isMonitoring();
    }

    /**
     * Resets the value returned by the {@link Gimbal#getApplicationInstanceIdentifier()} method.
     * Calling this method will ensure that any subsequent call made to
     * {@link Gimbal#getApplicationInstanceIdentifier()} generates a new ID.
     */
    public static void resetApplicationInstanceIdentifier() {
        // Delegates to the configuration manager, which owns the stored identifier, not to the
        // registration manager used by the getter.
        SdkContext.getInstance().configurationManager.resetApplicationInstanceIdentifier();
    }

    /**
     * Sets the Gimbal SDK's API key. This method must be called before starting any monitoring.
     *
     * @param app    current application object
     * @param apiKey application's API key
     */
    public static void setApiKey(Application app, String apiKey) {
        // Initialization runs before the shared context is read, the same order
        // setApiKeyWithOptions keeps.
        SdkInitializer.init(app);
        SdkContext.getInstance().configurationManager.setApiKey(apiKey);
    }

    /**
     * Sets the Gimbal SDK's API key with options. This method must be called before starting any
     * monitoring.
     *
     * @param app     current application object
     * @param apiKey  application's API key
     * @param options options for configuring the Gimbal SDK
     */
    public static void setApiKeyWithOptions(Application app, String apiKey, Map<String, String> options) {
        SdkInitializer.init(app);
        ConfigurationManager configuration = SdkContext.getInstance().configurationManager;
        // Parsing, every store write and the final setApiKey run under the configuration manager's
        // lock, so code that locks the same object sees either none or all of these changes.
        synchronized (configuration) {
            // With a null map all option handling is skipped and only the key is set.
            if (options != null) {
                String beaconResolveBaseUrl = null;
                String placeBubbleBaseUrl = null;
                String sightingBaseUrl = null;
                String registrationBaseUrl = null;
                String communicateSearchBaseUrl = null;
                String sdkConfigurationBaseUrl = null;
                String analyticsBaseUrl = null;
                String sdkInfoBaseUrl = null;
                String encryptedServerBaseUrl = null;
                String ordersBaseUrl = null;
                String sightingLocationAccuracy = null;
                String broadcastReceiverSecurityPermission = null;
                Integer regionsReservedForApp = null;
                // Keys are matched exactly and case-sensitively; an unknown key is logged and
                // ignored rather than rejected.
                for (Map.Entry<String, String> entry : options.entrySet()) {
                    if ("Beacon_Resolve_Base_Url".equals(entry.getKey())) {
                        beaconResolveBaseUrl = entry.getValue();
                    } else if ("Place_Bubble_Base_Url".equals(entry.getKey())) {
                        placeBubbleBaseUrl = entry.getValue();
                    } else if ("Sighting_Base_Url".equals(entry.getKey())) {
                        sightingBaseUrl = entry.getValue();
                    } else if ("Registration_Base_Url".equals(entry.getKey())) {
                        registrationBaseUrl = entry.getValue();
                    } else if ("Communicate_Search_Base_Url".equals(entry.getKey())) {
                        communicateSearchBaseUrl = entry.getValue();
                    } else if ("Sdk_Configuration_Base_Url".equals(entry.getKey())) {
                        sdkConfigurationBaseUrl = entry.getValue();
                    } else if ("Analytics_Base_Url".equals(entry.getKey())) {
                        analyticsBaseUrl = entry.getValue();
                    } else if ("Sdk_Info_Base_Url".equals(entry.getKey())) {
                        sdkInfoBaseUrl = entry.getValue();
                    } else if ("Encrypted_Server_Base_Url".equals(entry.getKey())) {
                        encryptedServerBaseUrl = entry.getValue();
                    } else if ("Sighting_Location_Accuracy".equals(entry.getKey())) {
                        sightingLocationAccuracy = entry.getValue();
                    } else if ("Broadcast_Receiver_Security_Permission".equals(entry.getKey())) {
                        broadcastReceiverSecurityPermission = entry.getValue();
                    } else if ("Regions_Reserved_For_App".equals(entry.getKey())) {
                        try {
                            // A value that is not a decimal integer, for example "ten", raises
                            // NumberFormatException, is logged and leaves the option null, so it
                            // is treated as not given.
                            regionsReservedForApp = Integer.valueOf(entry.getValue());
                        } catch (NumberFormatException e) {
                            ConfigurationManager.publicLogger.delegate.warn("Ignored option {}: must be an integer value", "Regions_Reserved_For_App");
                        }
                    } else if ("Orders_Base_Url".equals(entry.getKey())) {
                        ordersBaseUrl = entry.getValue();
                    } else {
                        ConfigurationManager.publicLogger.delegate.warn("Unrecognized gimbal option: {}", entry.getKey());
                    }
                }
                // Server URLs may only be overridden all together
                if (beaconResolveBaseUrl != null || placeBubbleBaseUrl != null || sightingBaseUrl != null
                        || registrationBaseUrl != null || communicateSearchBaseUrl != null
                        || sdkConfigurationBaseUrl != null || analyticsBaseUrl != null || sdkInfoBaseUrl != null
                        || encryptedServerBaseUrl != null || ordersBaseUrl != null) {
                    // The flag starts from the beacon URL and each missing URL clears it;
                    // Sighting_Location_Accuracy is not part of this group.
                    boolean allUrlsSpecified;
                    if (beaconResolveBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    } else {
                        allUrlsSpecified = true;
                    }
                    if (placeBubbleBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (registrationBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (communicateSearchBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (sightingBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (sdkConfigurationBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (analyticsBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (sdkInfoBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (encryptedServerBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    if (ordersBaseUrl == null) {
                        ConfigurationManager.privateLogger.getClass();
                        allUrlsSpecified = false;
                    }
                    // For example, supplying only Sighting_Base_Url throws here, before anything
                    // is stored and before the API key is set, and the lock is released as the
                    // exception leaves the block.
                    if (!allUrlsSpecified) {
                        throw new RuntimeException("setAPIKey error: ALL urls must be specified together");
                    }
                }
                // After the check above, a non-null beacon URL means all ten URLs are non-null, so
                // this single test stands for the whole group.
                if (beaconResolveBaseUrl != null) {
                    SdkProperties properties = configuration.properties;
                    synchronized (properties) {
                        // Each URL is set both on the in-memory properties and in the persistent
                        // store, both under the properties lock.
                        properties.beaconResolveBaseUrl = beaconResolveBaseUrl;
                        properties.placeBubbleBaseUrl = placeBubbleBaseUrl;
                        properties.sightingBaseUrl = sightingBaseUrl;
                        properties.registrationBaseUrl = registrationBaseUrl;
                        properties.communicateSearchBaseUrl = communicateSearchBaseUrl;
                        properties.sdkConfigurationBaseUrl = sdkConfigurationBaseUrl;
                        properties.analyticsBaseUrl = analyticsBaseUrl;
                        properties.sdkInfoBaseUrl = sdkInfoBaseUrl;
                        properties.encryptedServerBaseUrl = encryptedServerBaseUrl;
                        properties.ordersBaseUrl = ordersBaseUrl;
                        ((PropertyStore) properties.store).putString("Beacon_Resolve_Base_Url", beaconResolveBaseUrl);
                        ((PropertyStore) properties.store).putString("Place_Bubble_Base_Url", placeBubbleBaseUrl);
                        ((PropertyStore) properties.store).putString("Sighting_Base_Url", sightingBaseUrl);
                        ((PropertyStore) properties.store).putString("Registration_Base_Url", registrationBaseUrl);
                        ((PropertyStore) properties.store).putString("Communicate_Search_Base_Url", communicateSearchBaseUrl);
                        ((PropertyStore) properties.store).putString("Sdk_Configuration_Base_Url", sdkConfigurationBaseUrl);
                        ((PropertyStore) properties.store).putString("Analytics_Base_Url", analyticsBaseUrl);
                        ((PropertyStore) properties.store).putString("Sdk_Info_Base_Url", sdkInfoBaseUrl);
                        ((PropertyStore) properties.store).putString("Encrypted_Server_Base_Url", encryptedServerBaseUrl);
                        ((PropertyStore) properties.store).putString("Orders_Base_Url", ordersBaseUrl);
                    }
                }
                ((PropertyStore) configuration.properties.store).putString("Broadcast_Receiver_Security_Permission", broadcastReceiverSecurityPermission);
                // This block runs for any non-null options map, so a map without
                // Regions_Reserved_For_App sets the property to null and writes null to the store;
                // the broadcast permission above is written the same way even when absent.
                SdkProperties properties = configuration.properties;
                synchronized (properties) {
                    // Only the upper bound is enforced: 100 becomes 75 with a warning, while 75
                    // and below, including zero and negative values, pass through unchanged.
                    if (regionsReservedForApp != null && regionsReservedForApp.intValue() > 75) {
                        SdkProperties.publicLogger.delegate.warn("Option {} is limited to 75.", "Regions_Reserved_For_App");
                        regionsReservedForApp = 75;
                    }
                    properties.regionsReservedForApp = regionsReservedForApp;
                    ((PropertyStore) properties.store).putInteger("Regions_Reserved_For_App", regionsReservedForApp);
                }
                // Unlike the permission and region options, the accuracy is written only when it
                // was supplied.
                if (sightingLocationAccuracy != null) {
                    ((PropertyStore) configuration.properties.store).putString("Sighting_Location_Accuracy", sightingLocationAccuracy);
                }
            }
            // The key is set last, after all options are in place, and is set even when no options
            // were given.
            configuration.setApiKey(apiKey);
        }
    }

    /**
     * Starts monitoring geolocation, proximity, and PlaceEvents. This method must only be called if
     * {@link Gimbal#setApiKey(Application, String)} has been successfully called.
     */
    public static void start() {
        // Started in this fixed order; if a later call throws, the managers before it stay
        // started.
        PlaceManager.getInstance().startMonitoring();
        CommunicationManager.getInstance().startReceivingCommunications();
        EstablishedLocationsManager.getInstance().startMonitoring();
    }

    /**
     * Stops monitoring geolocation, proximity, and PlaceEvents. This method must only be called if
     * {@link Gimbal#setApiKey(Application, String)} has been successfully called.
     */
    public static void stop() {
        // Stopped in the same order as start uses.
        PlaceManager.getInstance().stopMonitoring();
        CommunicationManager.getInstance().stopReceivingCommunications();
        EstablishedLocationsManager.getInstance().stopMonitoring();
    }
}
