/*
 * Wraps two private SharedPreferences stores behind typed getters and setters: a user store that
 * clearSharedPreference wipes, and a global store that keeps most of its keys through that wipe.
 * Both stores are fetched from the Application on every access, and every write ends with apply(),
 * which updates memory at once and saves to disk in the background. clearSharedPreference reads a
 * fixed set of values, clears the user store, and then writes those values back, so any key that
 * must outlive the wipe has to be added there. saveGlobalSettings copies a settings reply into
 * both stores. Getters return false, 0 or an empty string for missing keys.
 */
package com.teltelin.swagbucksmobile.model.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import timber.log.Timber

class AppPreferenceManager(val application: Application){

    /**
     * This is looked up on each access rather than cached. Android hands back the same instance
     * for the same file name, so writes stay visible from one call to the next.
     */
    private val preferences: SharedPreferences
        get() = application.getSharedPreferences(SHARED_PREFERENCE, Context .MODE_PRIVATE)

    private val preferencesAfterLogout: SharedPreferences
        get() = application.getSharedPreferences(SHARED_PREF_AFTER_LOGOUT, Context .MODE_PRIVATE)

    fun getBoolean(key: String?): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun save(key: String?, value: String?) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun save(key: String?, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun save(key: String?, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun save(key: String?, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * Resets only the first key containing onboarding_time, in whatever order the map yields keys.
     * For example, if both onboarding_time_1 and onboarding_time_2 exist, only one of them is set
     * to 0. Any exception is swallowed, which leaves the value unchanged.
     */
    fun clearBoardingTime() {
        try {
            for (key in preferences.all.keys) {
                if (!TextUtils.isEmpty(key)) {
                    if (key.contains("onboarding_time")) {
                        save(key, 0L)
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Every kept value is read before the clear and written back after it; reversing that order
     * would restore defaults. first_logged_in is read from the global store but written back into
     * the user store. is_acc_show in the global store is forced to false.
     */
    fun clearSharedPreference() {
        // Values that must survive the clear below
        val welcomeBoardDisplayedVal = getBoolean("welcome_board_displayed")
        val firstLoggedInVal = getSharedPrefGlobalBooleanData("first_logged_in")
        val isWelcomeShowFirstValue = getSharedPrefGlobalBooleanData("is_welcome_show")
        val playtimeScreenVal = getBoolean("playtime_screen")
        val googleAdvertiserId =
            getString("google_advertiser_id")
        val userSessionTimestamp = getLong("user_session_timestamp")
        val onboardingTime = getOnBoardingTime()
        val memberId = getString("member_id_key")
        val userSession = getInt("user_session")

        // Missing keys come back from the getters as an empty string, false or 0. Those defaults
        // are what get saved again, so a key that was absent before the clear exists after it.
        val regesteredDate = getString("regesteredDate")
        val recentActivity = getString("RECENT_ACTIVITY")
        val redeemSb = getString("REDEEM_SB")
        val moreTab = getString("MORE_TAB")
        val mgcp = getString("MGCP")
        val prescriptions = getString("PRESCRIPTIONS")
        // apply() changes the in-memory map at once, so the saves that follow land on the emptied
        // store and are kept.
        preferences.edit().clear().apply()
        save("google_advertiser_id", googleAdvertiserId)
        save("welcome_board_displayed", welcomeBoardDisplayedVal)
        save("first_logged_in", firstLoggedInVal)
        save("user_session_timestamp", userSessionTimestamp)
        save("user_session", userSession)
        save("playtime_screen", playtimeScreenVal)
        save("regesteredDate", regesteredDate)
        save("RECENT_ACTIVITY", recentActivity)
        save("REDEEM_SB", redeemSb)
        save("MORE_TAB", moreTab)
        save("MGCP", mgcp)
        save("PRESCRIPTIONS", prescriptions)
        // The key is rebuilt from the member id read earlier, because member_id_key itself is not
        // written back. After the clear, getOnBoardingTime can no longer find this key.
        save("onboarding_time_" + memberId, onboardingTime)
        setSharedPrefGlobalBooleanData("is_welcome_show", isWelcomeShowFirstValue)
        setSharedPrefGlobalBooleanData("is_acc_show", false)

        // The inner apply is Kotlin's scope function that runs the two removes, and the outer
        // apply writes them. Only Diff and TimeDiff leave the global store.
        preferencesAfterLogout.edit().apply {
            remove("Diff")
            remove("TimeDiff")
        }.apply()

    }
    fun getInt(key: String?): Int {
        return preferences.getInt(key, 0)
    }

    fun getLong(key: String?): Long {
        return preferences.getLong(key, 0)
    }

    /**
     * The key follows the current member_id_key. With member id 42 it reads onboarding_time_42,
     * and it returns 0 if nothing was saved under that key.
     */
    fun getOnBoardingTime(): Long {
        return getLong("onboarding_time_" + getString("member_id_key"))
    }

    fun getSharedPrefGlobalBooleanData(key: String?): Boolean {
        return preferencesAfterLogout.getBoolean(key, false)
    }

    fun getSharedPrefGlobalLongData(key: String?): Long {
        return preferencesAfterLogout.getLong(key, 0)
    }

    fun getSharedPrefGlobalStringData(key: String?): String? {
        return preferencesAfterLogout.getString(key, "")
    }

    fun getString(key: String?): String? {
        return preferences.getString(key, "")
    }

    fun getUserCurrentSession(): Int {

        return getInt("USER_CURRENT_SESSION")
    }

    fun getUserSession(): Int {

        return getInt("user_session")
    }

    fun remove(key: String?) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Copies one settings reply into both stores. When message is null, each string save passes
     * null, and SharedPreferences treats that as removing the key. max_ad_requests and
     * prerolls_goal are written to both stores. The last two keys are written only when their
     * feature flag is on; otherwise their earlier values stay.
     */
    fun saveGlobalSettings(data: SettingsResponsePojo) {

        save("pref_key_ip", GlobalUtility.getIPAddress(true))
        setSharedPrefGlobalStringData("video_supported_countries", data.message?.VIDEO_SUPPORTED_COUNTRY_CODES)
        setSharedPrefGlobalStringData("ads_title_text", data.message?.NCRAVE_AD_TEXT)
        setSharedPrefGlobalStringData("exit_timeout", data.message?.NCRAVE_PAGELOAD_BGTIMER)
        setSharedPrefGlobalStringData("device_locale_restriction", data.message?.XX_DEVICELOCAL_RESTRICTION)
        setSharedPrefGlobalStringData("max_ad_requests", data.message?.MAX_AD_REQUESTS)
        setSharedPrefGlobalStringData("prerolls_goal", data.message?.PREROLLS_GOAL)
        setSharedPrefGlobalStringData("discoverTab", data.message?.DISCO_TABORDER)
        // A missing message leaves the stored LIKE_DISLIKE_TIMER as it was.
        data.message?.LIKE_DISLIKE_TIMER?.let { setSharedPrefGlobalLongData("likeDislikeTimer", it.toLong()) }
        setSharedPrefGlobalStringData("pref_key_acc", data.message?.XX_ACC_SERVICE)
        save("max_ad_requests", data.message?.MAX_AD_REQUESTS)
        save("prerolls_goal", data.message?.PREROLLS_GOAL)
        save("activityTimer", data.message?.INACTIVITY_TIMER)
        save("needtofillAds", data.message?.ADFILLS_NEEDED_TO_WIN)
        setSharedPrefGlobalStringData("SCANSENSE_AWARD_SB", data.message?.SCANSENSE_AWARD_SB)
        save("RECENT_ACTIVITY", data.message?.RECENT_ACTIVITY)
        save("REDEEM_SB", data.message?.REDEEM_SB)
        save("PRESCRIPTIONS", data.message?.PRESCRIPTIONS)
        save("MGCP", data.message?.MGCP)
        save("DINING_DEALS", data.message?.DINING_DEALS)
        save("MORE_TAB", data.message?.MORE_TAB)
        save("HIDE_POST_PROFILE_SCREEN", data.message?.HIDE_POST_PROFILE_SCREEN)
        save("SHOP_GROUP_A", data.message?.SHOP_GROUP_A)
        save("SHOP_GROUP_B", data.message?.SHOP_GROUP_B)
        save("BITLABS_TOKEN", data.message?.BITLABS_TOKEN)
        if (FeatureFlag.hasFeature(Features.UPROMISE_MASTERCARD)) {
            save("UPROMISE_MASTERCARD", data.message?.UPROMISE_MASTERCARD)
        }
        if (FeatureFlag.hasFeature(Features.LINK_529_PLAN)) {
            save("529_PLAN", data.message?.LINK_529_PLAN)
        }
    }

    fun saveOnBoardingTime(time: Long) {
        save("onboarding_time_" + getString("member_id_key"), time)
    }
    fun setIsLanguageSelected(value: Boolean) {
        Timber.i("IS_LANGUAGE_SELECTED $value")
        save("is_language_selected", value)
    }
    fun setSharedPrefGlobalBooleanData(key: String?, value: Boolean) {
        val editor = preferencesAfterLogout.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * value must not be null, because the !! throws NullPointerException before anything is
     * written.
     */
    fun setSharedPrefGlobalLongData(key: String?, value: Long?) {
        val editor = preferencesAfterLogout.edit()
        editor.putLong(key, value!!)
        editor.apply()
    }

    fun setSharedPrefGlobalStringData(key: String?, value: String?) {
        val editor = preferencesAfterLogout.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun setUserCurrentSession(sessionId: Int) {
        save("USER_CURRENT_SESSION", sessionId)
    }

    /**
     * Each call adds 1 to user_session, so a first call turns 0 into 1. It also stamps the time in
     * epoch milliseconds and sets the three permission flags in the global store back to false.
     */
    fun updateUserSession() {
        save("user_session", getInt("user_session") + 1)
        save("user_session_timestamp", System.currentTimeMillis())
        setSharedPrefGlobalBooleanData("NATIVE_LOCATION_PERMISSION_SHOW", false)
        setSharedPrefGlobalBooleanData("NATIVE_CAMERA_PERMISSION_SHOW", false)
        setSharedPrefGlobalBooleanData("user_asked_notifications_permission", false)
    }

    /**
     * These are the file names of the two stores. Renaming either one leaves the data already
     * saved under the old name unread.
     */
    companion object {
        val SHARED_PREFERENCE = "pollpay-shared-pref"
        val SHARED_PREF_AFTER_LOGOUT = "pollpay_shared_save_logout"

    }
}
