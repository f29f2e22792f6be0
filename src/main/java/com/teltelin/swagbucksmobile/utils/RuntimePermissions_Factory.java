/*
 * Supplies RuntimePermissions to Dagger with a Factory that takes no inputs; create() hands out
 * one shared factory from InstanceHolder, while get() and newInstance() both construct a new
 * RuntimePermissions on every call.
 */
package com.teltelin.swagbucksmobile.utils;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RuntimePermissions_Factory implements Factory<RuntimePermissions> {
    public RuntimePermissions_Factory() {
    }

    @Override
    public RuntimePermissions get() {
        // No fields are injected after construction here, so newInstance() alone yields the
        // returned object.
        return newInstance();
    }

    public static RuntimePermissions_Factory create() {
        return RuntimePermissions_Factory.InstanceHolder.getInstance();
    }

    public static RuntimePermissions newInstance() {
        return new RuntimePermissions();
    }

    public static final class InstanceHolder {
        public static final RuntimePermissions_Factory INSTANCE = new RuntimePermissions_Factory();

        public static RuntimePermissions_Factory getInstance() {
            return INSTANCE;
        }
    }
}
