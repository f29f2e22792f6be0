/*
 * Supplies DeleteDb objects for Dagger injection: get takes an SBMobildDB from the held Provider
 * and passes it to the DeleteDb constructor through newInstance, while create wraps a Provider in
 * a new factory.
 */
package com.teltelin.swagbucksmobile.model.storage;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteDb_Factory implements Factory<DeleteDb> {
    private final Provider<SBMobildDB> dbProvider;

    public DeleteDb_Factory(Provider<SBMobildDB> db) {
        this.dbProvider = db;
    }

    @Override
    public DeleteDb get() {
        // A new DeleteDb is built on each call, and no instance is kept here.
        return newInstance(this.dbProvider.get());
    }

    public static DeleteDb_Factory create(Provider<SBMobildDB> db) {
        return new DeleteDb_Factory(db);
    }

    public static DeleteDb newInstance(SBMobildDB db) {
        return new DeleteDb(db);
    }
}
