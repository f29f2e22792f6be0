/*
 * Supplies CustomAirshipReceiver instances to Dagger through a Factory that needs no dependencies,
 * so one shared factory object serves every caller while get() still builds a fresh receiver on
 * each call.
 */
package com.teltelin.swagbucksmobile.urbanairship;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomAirshipReceiver_Factory implements Factory<CustomAirshipReceiver> {
    public CustomAirshipReceiver_Factory() {
    }

    @Override
    public CustomAirshipReceiver get() {
        return newInstance();
    }

    public static CustomAirshipReceiver_Factory create() {
        // Returns the holder's single instance instead of allocating a new factory, since the
        // factory keeps no state.
        return CustomAirshipReceiver_Factory.InstanceHolder.getInstance();
    }

    public static CustomAirshipReceiver newInstance() {
        return new CustomAirshipReceiver();
    }

    /**
     * INSTANCE is created when the JVM first initializes this nested class, which happens on the
     * first getInstance() call.
     */
    public static final class InstanceHolder {
        public static final CustomAirshipReceiver_Factory INSTANCE = new CustomAirshipReceiver_Factory();

        public static CustomAirshipReceiver_Factory getInstance() {
            return INSTANCE;
        }
    }
}
