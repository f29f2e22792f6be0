/*
 * Gives Dagger a dependency-free Factory for OfferLauncher: one factory object is shared through
 * InstanceHolder, and each get() returns a newly constructed OfferLauncher rather than a cached
 * one.
 */
package com.teltelin.swagbucksmobile.utils;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfferLauncher_Factory implements Factory<OfferLauncher> {
    public OfferLauncher_Factory() {
    }

    @Override
    public OfferLauncher get() {
        return newInstance();
    }

    public static OfferLauncher_Factory create() {
        return OfferLauncher_Factory.InstanceHolder.getInstance();
    }

    public static OfferLauncher newInstance() {
        return new OfferLauncher();
    }

    public static final class InstanceHolder {
        /**
         * Initialized once, when create() first touches InstanceHolder.
         */
        public static final OfferLauncher_Factory INSTANCE = new OfferLauncher_Factory();

        public static OfferLauncher_Factory getInstance() {
            return INSTANCE;
        }
    }
}
