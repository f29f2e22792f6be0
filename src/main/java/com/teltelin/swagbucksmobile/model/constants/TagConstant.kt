/*
 * Holds two string tags, for a logout request and a not-logged-in state.
 */
package com.teltelin.swagbucksmobile.model.constants

/**
 * Tag constants.
 */
object TagConstant {
    const val TAG_LOGOUT_REQUEST = "logout_request"
    const val TAG_NOT_LOGGED_IN = "not_loggedin"
}
