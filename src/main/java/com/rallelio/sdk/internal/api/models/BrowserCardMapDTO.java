/*
 * Splits a JSON object of browser cards into two enum-keyed maps, one of reward cards and one of
 * install cards, by looking up each BrowserCardType's API value as a key. fromJson is the only way
 * to build an instance, and the getters hand out the maps it filled.
 */
package com.rallelio.sdk.internal.api.models;

import com.rallelio.sdk.internal.models.BrowserCardType;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

public class BrowserCardMapDTO {

    private final Map<BrowserCardType, InternalRewardCardDTO> internalRewardCardDTOMap;
    private final Map<BrowserCardType, InternalInstallCardDTO> internalInstallCardDTOMap;

    private BrowserCardMapDTO(Map<BrowserCardType, InternalRewardCardDTO> internalRewardCardDTOMap,
                              Map<BrowserCardType, InternalInstallCardDTO> internalInstallCardDTOMap) {
        this.internalRewardCardDTOMap = internalRewardCardDTOMap;
        this.internalInstallCardDTOMap = internalInstallCardDTOMap;
    }

    /**
     * Returns null for null input, and throws JSONException when a card key is present but its
     * value is not a JSON object, because getJSONObject is used rather than optJSONObject.
     */
    public static @Nullable BrowserCardMapDTO fromJson(@Nullable JSONObject jsonObject) throws JSONException {
        if(jsonObject == null){
            return null;
        }
        Map<BrowserCardType, InternalRewardCardDTO> tempRewardMap = new EnumMap<>(BrowserCardType.class);
        Map<BrowserCardType, InternalInstallCardDTO> tempInstallMap = new EnumMap<>(BrowserCardType.class);
        // Walking the enum rather than the JSON keys means unknown keys are ignored and each card
        // type appears at most once per map.
        for (BrowserCardType cardType : BrowserCardType.values()) {

            String cardValue = cardType.getApiValue();
            if (jsonObject.has(cardValue)){
                JSONObject currentCard = jsonObject.getJSONObject(cardValue);
                switch (cardType){
                    case PREDICTABLE_REWARDS_UNAVAILABLE:
                    case PREDICTABLE_REWARDS_AVAILABLE:
                    case INSTANT_REWARDS:
                        tempRewardMap.put(cardType, InternalRewardCardDTO.fromJson(currentCard));
                        break;
                    case INSTALL_CARD:
                    case POST_PURCHASE_INSTALL_CARD:
                        tempInstallMap.put(cardType, InternalInstallCardDTO.fromJson(currentCard));
                        break;
                    // Card types not named in the cases above are skipped even when their key is
                    // present.
                    default:
                        break;
                }

            }
        }

        return new BrowserCardMapDTO(tempRewardMap, tempInstallMap);
    }

    /**
     * Returns the internal EnumMap itself, so a caller's changes to it show up in this object.
     */
    public Map<BrowserCardType, InternalInstallCardDTO> getInternalInstallCardDTOMap() {
        return internalInstallCardDTOMap;
    }

    public Map<BrowserCardType, InternalRewardCardDTO> getInternalRewardCardDTOMap() {
        return internalRewardCardDTOMap;
    }
}
