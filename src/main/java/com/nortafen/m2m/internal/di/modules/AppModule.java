/*
 * Dagger module that roots the graph in the Context passed to its constructor and builds
 * ConnectivityUtils, DebugUtils and LocalData as singletons, two of them from that same Context.
 */
package com.nortafen.m2m.internal.di.modules;

import android.content.Context;

import com.nortafen.m2m.internal.data.LocalData;
import com.nortafen.m2m.internal.util.ConnectivityUtils;
import com.nortafen.m2m.internal.util.DebugUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    /**
     * Set once by the constructor and returned as-is by getContext; the other providers read it
     * when first asked.
     */
    public Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context getContext() {
        return context;
    }

    @Provides
    @Singleton
    public ConnectivityUtils createConnectivityUtils() {
        return new ConnectivityUtils(context);
    }

    @Provides
    @Singleton
    public DebugUtils createDebugUtils() {
        return new DebugUtils();
    }

    @Provides
    @Singleton
    public LocalData createLocalData() {
        return new LocalData(context);
    }
}
