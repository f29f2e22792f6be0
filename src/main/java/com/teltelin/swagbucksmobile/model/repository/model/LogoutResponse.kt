/*
 * Logout reply type that declares nothing of its own beyond GeneralResponse.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

class LogoutResponse : GeneralResponse()
