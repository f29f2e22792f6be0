/*
 * Parses browser options JSON into a theme holding two color strings and optional copy text.
 * Missing input at each level falls back to defaults: no options object or no theme object yields
 * the default primary and tint colors, while no copy object or no title key yields null copy. Each
 * parser is static and builds its object through a private constructor.
 */
package com.rallelio.sdk.internal.api.models;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

/**
 * Model object for the browser options
 */
public final class BrowserOptionsDTO {

    public ThemeDTO themeDTO;
    @Nullable
    public CopyDTO copyDTO;

    private BrowserOptionsDTO(ThemeDTO themeDTO, @Nullable CopyDTO copyDTO) {
        this.themeDTO = themeDTO;
        this.copyDTO = copyDTO;
    }

    public static BrowserOptionsDTO fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            // empty options results in default copy/theme
            return new BrowserOptionsDTO(new ThemeDTO(ThemeDTO.DEFAULT_PRIMARY, ThemeDTO.DEFAULT_TINT), null);
        }

        return new BrowserOptionsDTO(
                ThemeDTO.fromJson(jsonObject.optJSONObject("theme")),
                CopyDTO.fromJson(jsonObject.optJSONObject("copy"))
        );
    }


    /**
     * Model object for the theme within the browser options
     */
    public static class ThemeDTO {

        /**
         * Hex color strings used whenever the theme object or one of its color keys is absent.
         */
        public static final String DEFAULT_PRIMARY = "#EFF6FF";
        public static final String DEFAULT_TINT = "#0077FF";

        public final String primaryColor;
        public final String tintColor;

        private ThemeDTO(String primaryColor, String tintColor) {
            this.primaryColor = primaryColor;
            this.tintColor = tintColor;
        }

        public static ThemeDTO fromJson(JSONObject jsonObject) {
            if (jsonObject == null) {
                return new ThemeDTO(DEFAULT_PRIMARY, DEFAULT_TINT);
            }

            // Each color falls back on its own, so {"primary_color":"#000000"} gives primary
            // #000000 and tint #0077FF.
            return new ThemeDTO(
                    jsonObject.optString("primary_color", DEFAULT_PRIMARY),
                    jsonObject.optString("tint_color", DEFAULT_TINT)
            );
        }
    }

    /**
     * Model object for the copy within the browser options
     */
    public static class CopyDTO {

        public final TextDTO title;
        @Nullable
        public final TextDTO subtitle;

        private CopyDTO(TextDTO title, @Nullable TextDTO subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        @Nullable
        public static CopyDTO fromJson(JSONObject jsonObject) throws JSONException {
            // Copy is built only when a title key exists, but the title goes through
            // optJSONObject, so a title that is not an object reaches TextDTO.fromJson as null; an
            // absent or non-object subtitle is likewise passed as null.
            if (jsonObject == null || !jsonObject.has("title")) return null;
            TextDTO title = TextDTO.fromJson(jsonObject.optJSONObject("title"));
            TextDTO subtitle = TextDTO.fromJson(jsonObject.optJSONObject("subtitle"));
            return new CopyDTO(title, subtitle);
        }
    }
}
