package com.teltelin.modules.networking.data.model

// Response from Sso Sign Up Api +/
data class SsoSignUpResponse(var message: String? = null,
                             var status: Int = 0,
                             var member_id: Int = 0,
                             var token: String? = null)
