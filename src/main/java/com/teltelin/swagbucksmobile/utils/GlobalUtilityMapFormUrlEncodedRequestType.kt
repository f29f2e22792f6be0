/*
 * Gson type token that keeps the Map<String, String> generic type for deserialization.
 */
package com.teltelin.swagbucksmobile.utils

import com.google.gson.reflect.TypeToken

class GlobalUtilityMapFormUrlEncodedRequestType:TypeToken<Map<String, String>>() {}
