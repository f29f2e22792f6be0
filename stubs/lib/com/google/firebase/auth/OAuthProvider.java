// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

/** A generic OAuth provider (such as "apple.com") and the scopes asked of it. */
public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    /** Builds an OAuthProvider. */
    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, scopes);
        }
    }
}
