package com.teltelin.modules.networking.data.model

/**
 * The reply of a log-in command (Facebook apm-42, Google apm-86): the session token and the
 * member's details, under the server's snake_case keys. status is the body's own code: 200 is a
 * log-in, anything else a refusal whose reason is in message. The counts are read as numbers
 * whatever their JSON form, and the callers convert them with toInt().
 */
data class LoginResponse(
    var status: Int? = null,
    var message: String? = null,
    var token: String? = null,
    var member_id: Int? = null,
    var swagbucks: Double? = null,
    var current_count: Double? = null,
    var to_win: Double? = null,
    var isBonus: Boolean? = null,
    var home_page: Double? = null,
    var user_name: String? = null,
    var last_name: String? = null,
    var email_address: String? = null,
    var profile: String? = null,
    var country_code: String? = null,
    var zip: String? = null,
    var dob: String? = null,
    var gender: String? = null
)
