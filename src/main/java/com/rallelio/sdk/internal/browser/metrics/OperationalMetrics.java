package com.rallelio.sdk.internal.browser.metrics;

import androidx.annotation.NonNull;

import com.rallelio.sdk.internal.purchasepath.PageViewDTO;

import java.util.HashMap;
import java.util.Map;

import unnamed.Nullable2;
import unnamed.Range;

/**
 * Holds touch counts, URLs and match types collected as operational metrics.
 */
public final class OperationalMetrics {

    /**
     * Keys written by toMap. The current URL and the current touch count have no key and never
     * appear in the map.
     */
    public static final String PROPERTY_TOTAL_TOUCHES = "total_touches";
    public static final String PROPERTY_MATCH_TYPE = "match_type";
    public static final String PROPERTY_PREVIOUS_URL = "prev_url";
    public static final String PROPERTY_PREVIOUS_TOUCHES = "prev_touches";
    public static final String PROPERTY_PREVIOUS_MATCH = "prev_match_type";

    /**
     * Current {@link PageViewDTO.MatchType}
     */
    @NonNull
    private PageViewDTO.MatchType currentMatchType = PageViewDTO.MatchType.UNKNOWN;

    /**
     * Value for touches that occurred for a particular URL
     */
    private int currentTouchCount = 0;

    /**
     * Value for the current URL
     */
    @NonNull
    private String url = "";

    /**
     * Value for previous URL
     */
    @NonNull
    private String previousUrl;

    /**
     * Value for previous {@link PageViewDTO.MatchType}
     */
    @NonNull
    private PageViewDTO.MatchType previousMatchType;

    /**
     * Previous value for touches that occurred for a particular URL
     */
    private int previousTouchCount;

    /**
     * Value for all touches recorded so far
     */
    private int totalTouchCount;

    public OperationalMetrics() {
        currentMatchType = PageViewDTO.MatchType.UNKNOWN;
        currentTouchCount = 0;
        url = "";
        previousUrl = "";
        previousMatchType = PageViewDTO.MatchType.UNKNOWN;
        previousTouchCount = 0;
        totalTouchCount = 0;
    }

    /**
     * Converts this object into a map with non null values.
     *
     * @return map with non null values.
     */
    public Map<String, Object> toMap() {
        // Every field written here is non-null and the ints are boxed, so all five keys are always
        // present.
        final Map<String, Object> map = new HashMap<>();
        insertToMap(map, PROPERTY_TOTAL_TOUCHES, totalTouchCount);
        insertToMap(map, PROPERTY_MATCH_TYPE, currentMatchType);
        insertToMap(map, PROPERTY_PREVIOUS_MATCH, previousMatchType);
        insertToMap(map, PROPERTY_PREVIOUS_URL, previousUrl);
        insertToMap(map, PROPERTY_PREVIOUS_TOUCHES, previousTouchCount);
        return map;
    }

    /**
     * Null values are skipped, so the returned map never contains a null value.
     */
    private static void insertToMap(Map<String, Object> map, String key, @Nullable2 Object value) {
        if (value == null) {
            return;
        }
        map.put(key, value);
    }

    /**
     * Gets the current {@link PageViewDTO.MatchType}.
     *
     * @return MatchType.
     */
    @NonNull
    public PageViewDTO.MatchType getCurrentMatchType() {
        return currentMatchType;
    }

    /**
     * Gets total touches for a particular {@link String} URL.
     *
     * @return int that identifies the total touches for a given URL.
     */
    public int getCurrentTouchCount() {
        return currentTouchCount;
    }

    /**
     * Gets the previous {@link PageViewDTO.MatchType}.
     *
     * @return MatchType.
     */
    @NonNull
    public PageViewDTO.MatchType getPreviousMatchType() {
        return previousMatchType;
    }

    /**
     * Gets previous total touches for a particular {@link String} URL.
     *
     * @return int that identifies the previous total touches for a given URL.
     */
    public int getPreviousTouchCount() {
        return previousTouchCount;
    }

    /**
     * Gets a {@link String} value the previous URL.
     *
     * @return String.
     */
    @NonNull
    public String getPreviousUrl() {
        return previousUrl;
    }

    /**
     * Gets all touches recorded so far.
     *
     * @return int that identifies all touches recorded so far.
     */
    public int getTotalTouchCount() {
        return totalTouchCount;
    }

    /**
     * Gets a {@link String} value the current URL.
     *
     * @return String.
     */
    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * Increments total touches, this value can be for 1 or more touches.
     *
     * @param touches integer that represents how many touches have happened.
     */
    public void incrementTouchesCount(@Range(from = 1) int touches) {
        // The total is never reset, while setUrl resets the current count. For example, 2 touches,
        // then setUrl("b"), then 3 touches gives total 5, current 3 and previous 2.
        totalTouchCount += touches;
        currentTouchCount += touches;
    }

    /**
     * Sets a new {@link PageViewDTO.MatchType}.
     *
     * @param matchType non null value of the newly calculated match type.
     */
    public void setCurrentMatchType(@NonNull PageViewDTO.MatchType matchType) {
        // Each call shifts the current type into previous, even when matchType is unchanged. Two
        // calls with the same value leave previous equal to current.
        previousMatchType = currentMatchType;
        currentMatchType = matchType;
    }

    /**
     * Sets the current {@link String} URL value. If the new URL is not empty, the previous values
     * are updated with the current ones. It also resets the current touches count.
     *
     * @param newUrl non null String that represents the new URL
     */
    public void setUrl(@NonNull String newUrl) {
        // An empty URL keeps the previous URL and count, but it still zeroes the current count and
        // replaces url with "".
        if (!newUrl.isEmpty()) {
            previousUrl = url;
            previousTouchCount = currentTouchCount;
        }
        currentTouchCount = 0;
        url = newUrl;
    }
}
