// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship;

/** Airship's settings: the app's key and secret for its mode, and how notifications look. */
public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final int notificationIcon;
    public final int notificationAccentColor;
    public final String[] urlAllowList;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        appKey = inProduction ? builder.productionAppKey : builder.developmentAppKey;
        appSecret = inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
        urlAllowList = builder.urlAllowList;
    }

    public static class Builder {
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private boolean inProduction;
        private int notificationIcon;
        private int notificationAccentColor;
        private String[] urlAllowList = new String[0];

        public Builder setDevelopmentAppKey(String appKey) {
            developmentAppKey = appKey;
            return this;
        }

        public Builder setDevelopmentAppSecret(String appSecret) {
            developmentAppSecret = appSecret;
            return this;
        }

        public Builder setProductionAppKey(String appKey) {
            productionAppKey = appKey;
            return this;
        }

        public Builder setProductionAppSecret(String appSecret) {
            productionAppSecret = appSecret;
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setNotificationIcon(int iconId) {
            notificationIcon = iconId;
            return this;
        }

        public Builder setNotificationAccentColor(int color) {
            notificationAccentColor = color;
            return this;
        }

        public Builder setUrlAllowList(String[] urls) {
            urlAllowList = urls;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
