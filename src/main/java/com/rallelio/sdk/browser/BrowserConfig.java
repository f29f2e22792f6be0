package com.rallelio.sdk.browser;

import androidx.annotation.Nullable;

/**
 * Immutable set of optional browser settings; every field may be null. Instances come only from
 * Builder, since the constructor is private.
 */
public class BrowserConfig {

    @Nullable private final String pubRef;
    @Nullable private final String offerId;
    @Nullable private final String title;
    @Nullable private final String subtitle;

    private BrowserConfig(
            @Nullable String pubRef,
            @Nullable String offerId,
            @Nullable String title,
            @Nullable String subtitle) {
        this.pubRef = pubRef;
        this.offerId = offerId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Nullable
    public String getOfferId() {
        return offerId;
    }

    @Nullable
    public String getPubRef() {
        return pubRef;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Builder for {@link BrowserConfig}
     */
    public static class Builder {

        /**
         * Fields left unset stay null and pass into the built config as null.
         */
        private String pubRef;
        private String offerId;
        private String title;
        private String subtitle;

        /**
         * Sets the {@code pub_ref} parameter of the {@link BrowserConfig}
         *
         * @param pubRef Publisher defined reference
         */
        public Builder setPubRef(@Nullable String pubRef) {
            this.pubRef = pubRef;
            return this;
        }

        /**
         * Sets the offer id of the {@link BrowserConfig}.
         */
        public Builder setOfferId(@Nullable String offerId) {
            this.offerId = offerId;
            return this;
        }

        /**
         * Sets the title of the {@link BrowserConfig}.
         */
        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the subtitle of the {@link BrowserConfig}.
         */
        public Builder setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Builds and returns the {@link BrowserConfig} object
         */
        public BrowserConfig build() {
            // Copies the builder's current values, so calling setters afterwards does not change a
            // config already built. The same builder can be reused to build more configs.
            return new BrowserConfig(pubRef, offerId, title, subtitle);
        }
    }
}
