/*
 * Holds the URL, match type and optional script read from a JSON activity response; instances are
 * built only through fromJson.
 */
package com.rallelio.sdk.internal.api.models;

import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * Model object for the activity response
 */
public final class BrowserActivityResponseDTO {

    public final String url;
    public final String matchType;
    @Nullable
    public final String script;

    private BrowserActivityResponseDTO(String url, String matchType, @Nullable String script) {
        this.url = url;
        this.matchType = matchType;
        this.script = script;
    }

    /**
     * Parse a JSON object into this DTO
     */
    @Nullable
    public static BrowserActivityResponseDTO fromJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) return null;
        // A missing url becomes the empty string and a missing match_type becomes "unknown", so
        // script is the only field left null when its key is absent.
        return new BrowserActivityResponseDTO(
                jsonObject.optString("url", ""),
                jsonObject.optString("match_type", "unknown"),
                jsonObject.optString("script", null)
        );
    }
}
