/*
 * Extends Glide's RequestManager so that chained calls return GlideRequests and GlideRequest
 * instead of the base types. The override of as() builds a GlideRequest, and the superclass's
 * asBitmap, asDrawable and load methods reach their builders through as(), which is why casting
 * their results is valid. setRequestOptions wraps any plain RequestOptions in GlideOptions, so the
 * stored defaults are always a GlideOptions. Most other methods only narrow the declared return
 * type for chaining.
 */
package net.velbedor.pollpay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} whose builder methods return {@link GlideRequest} instead of the
 * plain request builder.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                  @NonNull RequestManagerTreeNode requestManagerTreeNode,
                  @NonNull Context context) {
        // Arguments go unchanged to RequestManager, which uses the lifecycle to start, stop and
        // clear this manager's requests.
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @NonNull
    public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The superclass returns this, so the cast only narrows the type to keep chaining on
        // GlideRequests.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Stores the options as {@link GlideOptions}, wrapping plain {@code RequestOptions} first.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // A GlideOptions is stored as given. A plain RequestOptions is applied onto a fresh
        // GlideOptions, which copies its settings into the subclass type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @SuppressWarnings("WeakerAccess")
    @CheckResult
    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed request starts here. If this stopped returning GlideRequest, the casts in
        // the builder methods below would fail at runtime.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass creates the builder via as(Bitmap.class) and then sets bitmap decoding,
        // so the result is a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload in the superclass goes through asDrawable() and then load, which is
        // why every result is typed as a GlideRequest of Drawable.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Marked deprecated, like the superclass overload for URL.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        // downloadOnly, download and asFile produce builders whose result is a File rather than a
        // decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> download(@Nullable Object obj) {
        return (GlideRequest<File>) super.download(obj);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }
}
