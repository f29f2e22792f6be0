// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. See README, "Stand-ins".
package com.urbanairship.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Airship's URI helpers. */
public class UriUtils {

    private UriUtils() {
    }

    /**
     * The query parameters of uri, each key with its values in order ("?a=1&b=2&b=3" gives
     * a=[1], b=[2, 3]); empty when uri has no query.
     */
    public static Map<String, List<String>> getQueryParameters(Uri uri) {
        Map<String, List<String>> parameters = new HashMap<>();
        String query = uri.getEncodedQuery();
        if (query == null || query.isEmpty()) {
            return parameters;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = Uri.decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? null : Uri.decode(pair.substring(equals + 1));
            List<String> values = parameters.get(key);
            if (values == null) {
                values = new ArrayList<>();
                parameters.put(key, values);
            }
            if (value != null) {
                values.add(value);
            }
        }
        return parameters;
    }
}
