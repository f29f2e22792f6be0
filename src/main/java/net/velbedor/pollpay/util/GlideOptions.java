package net.velbedor.pollpay.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that Glide's annotation processor would generate for {@link GlideRequests},
 * written by hand as no annotation processor runs in this build.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
