// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.core;

import android.app.Application;
import com.ralrelix.sdk.config.ConfigurationManager;
import com.ralrelix.sdk.orders.PickupManager;

/** The SDK's singletons, made by SdkInitializer.init. */
public final class SdkContext {
    private static SdkContext instance;

    public final Application application;
    public final ConfigurationManager configurationManager = new ConfigurationManager();
    public final PushMessaging pushMessaging = new PushMessaging();
    public final RegistrationManager registrationManager = new RegistrationManager(configurationManager);

    private OrderComponents orderComponents;

    private SdkContext(Application application) {
        this.application = application;
    }

    /** Once per application: a new one (in tests, a new process's) gets new singletons. */
    static synchronized void init(Application app) {
        if (instance == null || instance.application != app) {
            instance = new SdkContext(app);
        }
    }

    /** Throws IllegalStateException until SdkInitializer.init has run. */
    public static synchronized SdkContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Gimbal SDK not initialized: call Gimbal.setApiKey first");
        }
        return instance;
    }

    /** The pickup parts, made on first use. */
    public synchronized OrderComponents getOrderComponents() {
        if (orderComponents == null) {
            orderComponents = new OrderComponents(new PickupManager(application));
        }
        return orderComponents;
    }

    public static final class OrderComponents {
        private final PickupManager pickupManager;

        OrderComponents(PickupManager pickupManager) {
            this.pickupManager = pickupManager;
        }

        public PickupManager getPickupManager() {
            return pickupManager;
        }
    }

    /** Whether the SDK may receive push messages; only kept here. */
    public static final class PushMessaging {
        private boolean enabled;

        public synchronized void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The app installation's registration with the SDK's server; none is sent from here. */
    public static final class RegistrationManager {
        private final ConfigurationManager configuration;

        RegistrationManager(ConfigurationManager configuration) {
            this.configuration = configuration;
        }

        public Registration getRegistration() {
            return new Registration(configuration.getApplicationInstanceIdentifier());
        }
    }

    public static final class Registration {
        private final String applicationInstanceIdentifier;

        Registration(String applicationInstanceIdentifier) {
            this.applicationInstanceIdentifier = applicationInstanceIdentifier;
        }

        public String getApplicationInstanceIdentifier() {
            return applicationInstanceIdentifier;
        }
    }
}
