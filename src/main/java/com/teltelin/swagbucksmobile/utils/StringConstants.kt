/*
 * Gathers shared string constants: map keys, URL fragments, JSON file paths, notification channel
 * values, deep-link prefixes and the language lists.
 */
package com.teltelin.swagbucksmobile.utils

object StringConstants {
	const val WWW = "www."
	const val EMPTY_STRING = ""
	const val HEADER = "header"
	const val IMAGE = "image"
	const val EVENT_TAGS = "event_tags"
	const val ENABLED = "enabled"
	const val SEARCH_TEXT = "keyword"
	const val LINK = "link"
	const val SUB_HEADER = "subHeader"
	const val SHARE_TEXT = "share_text"
	const val WEB_LINK_KEY = "weblink"
	const val DEEP_LINK_KEY = "deeplink"
	const val HTML_PAGE_KEY = "html_page"
	const val MESS_KEY = "mess"
	const val HTTP = "http:"
	const val DISCLAIMER = "disclaimer"
	const val END_DATE = "endDate"
	const val START_DATE = "startDate"
	const val CHANNEL_ID = "net.velbedor.pollpay.ONE"
	val CHANNEL_NAME = "Survey Rewards"
	const val ADD_URL = "&url="
	const val HTTPS = "https:"
	const val CODE = "code"
	/**
	 * langListItems and langItems are parallel arrays: the same index gives a display name here
	 * and its language code there, so both must keep the same order and length.
	 */
	val langListItems = arrayOf("English", "Français", "Deutsch", "Español")
	val langItems = arrayOf("en", "fr", "de", "es")
	const val TITLE = "title"
	const val TEASER = "teaser"
	const val PAYOUT = "payout"
	const val PAYOUT_AMOUNT = "payoutAmount"
	const val THUMBNAIL = "thumbnail"
	const val LOWRES = "lowres"
	const val HIRES = "hires"
	const val OFFERS = "offers"
	const val REQUIRED_ACTIONS = "required_actions"
	const val OFFER_ID = "offer_id"
	const val Not_Loggin = "Not Logged In"
	const val TOP_DEALS_TEMP = "/apm-132.feature.json"
	const val MostShop_temp = "/apm-19.most.json"
	const val AllShop_temp = "/apm-19.all.json"
	const val FavShop_temp = "/apm-19.fav.json"
	const val Recommended_temp = "/apm-19.recommended.json"
	const val Feature_temp = "/apm-19.feature.json"
	val REMOVE_SURVEY_LINK = "https://www.survey-rewards.example".replace("https://", "")
	const val SURVEY_OTHER_DEEP_LINK = "net.velbedor.pollpay://externalURL/"
	const val SURVEY_DEEP_LINK = "net.velbedor.pollpay://SurveyDetail"
}
