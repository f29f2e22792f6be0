/*
 * Builds a map from screen name to bottom margin out of a JSON array of config objects, returning
 * an immutable empty map when the array is null or has no elements.
 */
package com.rallelio.sdk.internal.api.models;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Nullable;

public class BrowserTabsWhitelistDTO extends BaseDTO {

    private static final String KEY_NAME = "screen_name";
    private static final String KEY_MARGIN = "bottom_margin";

    public final Map<String, Integer> whitelist;

    public BrowserTabsWhitelistDTO(Map<String, Integer> whitelist) {
        this.whitelist = whitelist;
    }

    public static BrowserTabsWhitelistDTO fromJson(@Nullable JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() < 1) {
            return new BrowserTabsWhitelistDTO(Collections.<String, Integer>emptyMap());
        }

        Map<String, Integer> whitelist = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject config = jsonArray.optJSONObject(i);
            // Elements that are not objects or lack screen_name are skipped; a missing
            // bottom_margin defaults to 0, and a repeated screen name keeps the margin of its last
            // occurrence.
            if (config != null && config.has(KEY_NAME)) {
                whitelist.put(
                        config.optString(KEY_NAME),
                        config.optInt(KEY_MARGIN, 0)
                );
            }
        }

        return new BrowserTabsWhitelistDTO(whitelist);
    }
}
