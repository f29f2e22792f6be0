/*
 * Gives Glide the app's configuration by forwarding options, the manifest-parsing flag and
 * component registration to one GlideCoreModule per instance. GlideNetworkCompatModule registers
 * its components before that module does. The request-manager factory builds every RequestManager
 * as a GlideRequests, so the app's typed request calls get that subclass.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import net.velbedor.pollpay.util.GlideCoreModule;
import net.velbedor.pollpay.util.GlideNetworkCompatModule;
import net.velbedor.pollpay.util.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The app module that Glide's annotation processor would generate from OLD's {@code @GlideModule}
 * classes, written by hand as no annotation processor runs in this build.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideCoreModule appGlideModule;

    /**
     * Glide looks this class up by its fixed name and calls this one-argument Context constructor
     * reflectively, so the name, package and signature have to stay as they are.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideCoreModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        // A fresh GlideNetworkCompatModule is made on each call, and its components go into the
        // registry before the app module's, which registers second.
        new GlideNetworkCompatModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module found through manifest parsing is excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            @NonNull
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
