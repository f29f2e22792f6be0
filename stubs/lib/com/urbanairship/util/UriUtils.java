// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Airship's URI helper: a URI's query parameters, each name with all its values in order. */
public abstract class UriUtils {

    private UriUtils() {
    }

    public static Map<String, List<String>> getQueryParameters(Uri uri) {
        Map<String, List<String>> parameters = new HashMap<>();
        if (uri.isOpaque()) {
            return parameters;
        }
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, new ArrayList<>(uri.getQueryParameters(name)));
        }
        return parameters;
    }
}
