package com.teltelin.modules.networking.data.model

// Request that need to be pass for user status Api
data class UserStatusRequest(var token: String? = null): Request
