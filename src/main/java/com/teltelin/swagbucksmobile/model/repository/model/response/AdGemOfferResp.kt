/*
 * Holds one offer record together with its targeting rules by country, city, state, operating
 * system, connection type and device. Each targeting group pairs an include with an exclude
 * collection, except that a country's include is a nested object holding a single US entry. Every
 * field starts as null, 0 or false, so a value that was never set looks the same as an empty one,
 * and callers must check for nulls.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

class AdGemOfferResp {
    var Country: CountryBean? = null
    var City: CityBean? = null
    var State: StateBean? = null
    var OS: OSBean? = null
    var Connection_Type: ConnectionTypeBean? = null
    var Device: DeviceBean? = null
    var Offer: OfferBean? = null


    /**
     * campaign_id and amount default to 0, so a missing value cannot be told apart from a real
     * zero. payout_usd and network_epc are kept as strings and must be parsed before any
     * arithmetic.
     */
    class OfferBean {
        var campaign_id = 0
        var name: String? = null
        var short_description: String? = null
        var description: String? = null
        var instructions: String? = null
        var icon: String? = null
        var tracking_type: String? = null
        var offer_sticker_color_1: String? = null
        var offer_sticker_color_2: String? = null
        var offer_sticker_color_3: String? = null
        var offer_sticker_text_1: String? = null
        var offer_sticker_text_2: String? = null
        var offer_sticker_text_3: String? = null
        var category_1: String? = null
        var category_2: String? = null
        var tracking_url: String? = null
        var amount = 0
        var payout_usd: String? = null
        var currency_name_singular: String? = null
        var currency_name_plural: String? = null
        var network_epc: String? = null
        var disclaimer: String? = null
        var store_id: String? = null
        /**
         * Start and end times stay raw strings; nothing here parses them or checks that the start
         * comes before the end.
         */
        var start_datetime: String? = null
        var end_datetime: String? = null
        var sort_order_setting: String? = null
    }

    class ConnectionTypeBean {
        /**
         * Both flags default to false, so an absent flag reads the same as an explicit false.
         */
        var isCellular = false
        var isWifi = false
    }

    class OSBean {
        /**
         * The version bounds are strings, so comparing them needs version-aware parsing rather
         * than plain string order.
         */
        var isIos = false
        var isAndroid = false
        var min_ios: String? = null
        var max_ios: String? = null
        var min_android: String? = null
        var max_android: String? = null
        var isWeb = false
    }

    class StateBean {
        /**
         * The element type is unchecked (List<*>), so consumers must cast each element themselves.
         */
        var include: List<*>? = null
        var exclude: List<*>? = null
    }

    class CityBean {
        var include: List<*>? = null
        var exclude: List<*>? = null
    }

    class CountryBean {
        /**
         * Unlike exclude and the other groups' lists, include here is a structured object.
         */
        var include: IncludeBean? = null
        var exclude: List<*>? = null

        class IncludeBean {
            var uS: USBean? = null

            class USBean {
                var id = 0
                var name: String? = null
                var code: String? = null
            }
        }
    }

    class DeviceBean {
        var include: List<*>? = null
        var exclude: List<*>? = null
    }
}
