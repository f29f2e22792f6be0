/*
 * Parses script entries, each a bridge URL with an optional namespace, from a single JSON object
 * or from an array, dropping any entry without a non-empty url. Equality and hashing use only the
 * bridge URL, so the array parser's set keeps the first entry seen for each URL.
 */
package com.rallelio.sdk.internal.api.models;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

public class InjectableScriptDTO {
    @Nullable
    public final String namespace;
    public final String bridgeUrl;

    @Nullable
    public static InjectableScriptDTO fromJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has("url")) {
            return null;
        }
        // A missing namespace stays null rather than becoming an empty string.
        String namespace = jsonObject.optString("namespace", null);
        String bridgeUrl = jsonObject.optString("url");
        // Catches a url key that holds an empty string, which still passes the has check above.
        if (bridgeUrl.isEmpty()) {
            return null;
        }
        return new InjectableScriptDTO(bridgeUrl, namespace);
    }

    public static Set<InjectableScriptDTO> fromJson(@Nullable JSONArray jsonArray) {
        // Null or empty input returns the immutable shared empty set rather than a new HashSet.
        if (jsonArray == null || jsonArray.length() < 1) {
            return Collections.emptySet();
        }

        Set<InjectableScriptDTO> injectableScripts = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            InjectableScriptDTO script = InjectableScriptDTO.fromJson(jsonArray.optJSONObject(i));
            if (script != null) {
                injectableScripts.add(script);
            }
        }

        return injectableScripts;
    }

    @Keep
    public InjectableScriptDTO(String bridgeUrl, @Nullable String namespace) {
        this.bridgeUrl = bridgeUrl;
        this.namespace = namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InjectableScriptDTO that = (InjectableScriptDTO) o;

        // namespace is left out, so two scripts with the same URL but different namespaces count
        // as equal.
        return bridgeUrl != null ? bridgeUrl.equals(that.bridgeUrl) : that.bridgeUrl == null;
    }

    @Override
    public int hashCode() {
        return bridgeUrl != null ? bridgeUrl.hashCode() : 0;
    }
}
