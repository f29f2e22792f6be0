package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * Whether the member's phone is verified for in-store offers (apm-117).
 */
class InStoreMobileVerification : GeneralResponse()
