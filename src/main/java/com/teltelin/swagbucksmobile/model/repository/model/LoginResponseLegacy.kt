/*
 * Holds a login result: session token, member and balance counts, profile details, status and
 * message. Snake_case names follow the response keys; numbers default to 0 and strings to null.
 */
package com.teltelin.swagbucksmobile.model.repository.model

class LoginResponseLegacy {
    var token: String? = null

    var member_id: Int = 0

    var swagbucks: Int = 0

    var current_count: Int = 0

    var to_win: Int = 0

    var home_page: Int = 0

    var city: String? = null

    var state: String? = null

    var zip: String? = null

    var first_name: String? = null

    var last_name: String? = null

    var user_name: String? = null

    var email_address: String? = null

    var country: String? = null

    var country_code: String? = null

    var gender: String? = null

    var dob: String? = null

    var profile: String? = null

    var message: String? = null

    var status: Int = 0

    var daily_video_limit: Int = 0

    var isBonus: Boolean = false
}
