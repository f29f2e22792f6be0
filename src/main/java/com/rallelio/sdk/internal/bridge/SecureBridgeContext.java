package com.rallelio.sdk.internal.bridge;

import androidx.annotation.Nullable;

/**
 * A limited store of known tokens that can be looked up by key.
 */
public final class SecureBridgeContext {
    /**
     * These strings are the only keys getValue accepts. Renaming one changes what the JavaScript
     * side must send.
     */
    public static final String TOKEN_SRC_TOKEN = "btn_ref";
    public static final String TOKEN_IFA = "ifa_sha256";
    public static final String TOKEN_EMAIL = "email_sha256";
    public static final String TOKEN_3PI = "third_party_id";
    public static final String TOKEN_PUB_REF = "pub_ref";

    private final @Nullable String sourceToken;
    private final @Nullable String hashedEmail;
    private final @Nullable String hashedIfa;
    private final @Nullable String pubRef;
    private final @Nullable String thirdPartyId;

    /**
     * Every token is optional; an unset one reads back as null.
     */
    public SecureBridgeContext(@Nullable String sourceToken, @Nullable String hashedEmail, @Nullable String hashedIfa, @Nullable String pubRef, @Nullable String thirdPartyId) {
        this.sourceToken = sourceToken;
        this.hashedEmail = hashedEmail;
        this.hashedIfa = hashedIfa;
        this.pubRef = pubRef;
        this.thirdPartyId = thirdPartyId;
    }

    /**
     * Returns the value of this context with the given key, or null if the key is not valid or the value is not set.
     * @param key A valid key in this context: btn_ref, email_sha256, ifa_sha256, pub_ref, third_party_id
     * @return the value if valid and existing, null if not.
     * @see SecureBridgeContext#TOKEN_SRC_TOKEN
     * @see SecureBridgeContext#TOKEN_EMAIL
     * @see SecureBridgeContext#TOKEN_IFA
     * @see SecureBridgeContext#TOKEN_PUB_REF
     * @see SecureBridgeContext#TOKEN_3PI
     */
    public @Nullable String getValue(String key) {
        // Switching on a null String throws NullPointerException, so null is answered before the
        // switch.
        if (key == null) {
            return null;
        }

        switch (key) {
            case SecureBridgeContext.TOKEN_SRC_TOKEN:
                return sourceToken;
            case SecureBridgeContext.TOKEN_EMAIL:
                return hashedEmail;
            case SecureBridgeContext.TOKEN_IFA:
                return hashedIfa;
            case SecureBridgeContext.TOKEN_PUB_REF:
                return pubRef;
            case SecureBridgeContext.TOKEN_3PI:
                return thirdPartyId;
            // Unknown keys return null, the same as a known key whose value is unset, so callers
            // cannot tell them apart.
            default:
                return null;
        }
    }
}
